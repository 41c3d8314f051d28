/*
 * Suspension frame for a y_2 store call. q saves the result, sets labelBits' top bit, and
 * re-enters the store's method with null and this frame.
 */
package app.api;

import a2.y_2;

import o4.c_2;

public final class SecureStorageCoroutine extends c_2 {
    public int labelBits;
    public Object result;
    public SecureStorage secureStorage;
    public final y_2 store;

    public SecureStorageCoroutine(y_2 store, c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.store.x(null, this);
    }
}
