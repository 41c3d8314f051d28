/*
 * Keeps the suspended state of VpnController.startAutomatically across suspension points (cache,
 * context, a long value, trigger and the last result), and on resume calls that method again with
 * itself.
 */
package app.vpn;

import android.content.Context;

import app.update.ResponseCache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public ResponseCache cache;
    public Context context;
    public long value;
    public final VpnController controller;
    public SyncTrigger trigger;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit flags this as a resumed frame, and the low bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        // The null arguments carry nothing on re-entry, because the working values already sit in
        // this frame's fields.
        return this.controller.startAutomatically(null, null, this);
    }

    public ContextContinuation(VpnController continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.controller = continuation;
    }
}
