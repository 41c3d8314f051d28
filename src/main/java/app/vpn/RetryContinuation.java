/*
 * Keeps the suspended state of ConnectionManager.retryAfterDelay: a lock object, the delay value
 * and the last result. On resume it calls retryAfterDelay again with itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public p5.c_2 mutex;
    public long delay;
    public final ConnectionManager manager;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        // The 0L delay argument carries nothing on re-entry, because the saved delay field holds
        // the value.
        return this.manager.retryAfterDelay(0L, this);
    }

    public RetryContinuation(ConnectionManager continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.manager = continuation;
    }
}
