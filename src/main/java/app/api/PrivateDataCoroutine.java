/*
 * Suspension frame for SubscriptionSession.resetConnection. The fields keep locals across
 * suspension, and q stores the result, sets labelBits' top bit, and re-enters resetConnection with
 * this frame.
 */
package app.api;

import o4.c_2;

public final class PrivateDataCoroutine extends c_2 {
    public Object input;
    public int labelBits;
    public final SubscriptionSession owner;
    public p5.c_2 owner2;
    public long startTime;

    public PrivateDataCoroutine(SubscriptionSession subscriptionSession, c_2 continuation) {
        super(continuation);
        this.owner = subscriptionSession;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resetConnection(0L, this);
    }
}
