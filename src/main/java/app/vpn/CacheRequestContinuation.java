/*
 * Keeps the suspended state of ResponseCache.fetch (the store and the last result), and on resume
 * calls fetch again with itself as the continuation.
 */
package app.vpn;

import app.update.ResponseCache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheRequestContinuation extends ContinuationImpl {
    public SecureIdStore store;
    public Object result;
    public int label;
    public final ResponseCache cache;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit marks this frame as resumed, while the low bits of label keep the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.cache.fetch(null, this);
    }

    public CacheRequestContinuation(ResponseCache continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.cache = continuation;
    }
}
