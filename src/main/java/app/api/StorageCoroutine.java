/*
 * Suspension frame for VpnController.startAutomatically. The fields keep the context, store,
 * timestamp and trigger across suspension, and q records the result and re-enters the method with
 * null arguments.
 */
package app.api;

import android.content.Context;

import a2.y_2;

import o4.c_2;

public final class StorageCoroutine extends c_2 {
    public Context context;
    public int labelBits;
    public final VpnController owner;
    public Object result;
    public y_2 store;
    public long timestamp;
    public ConnectionTrigger trigger;

    public StorageCoroutine(VpnController vpnController, c_2 continuation) {
        super(continuation);
        this.owner = vpnController;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.startAutomatically(null, null, this);
    }
}
