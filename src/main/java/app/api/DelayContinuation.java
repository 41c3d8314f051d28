/*
 * Resume frame for SubscriptionSession.checkSubscription, keeping one long in J$0 across a
 * suspension. invokeSuspend stores the result, sets label's sign bit, and calls the static
 * checkSubscription again with the owning session, 0L and this frame.
 */
package app.api;

public final class DelayContinuation extends o4.ContinuationImpl {
    public long J$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ SubscriptionSession this$0;

    public DelayContinuation(SubscriptionSession subscriptionSession, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = subscriptionSession;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SubscriptionSession.checkSubscription(this.this$0, 0L, this);
    }
}
