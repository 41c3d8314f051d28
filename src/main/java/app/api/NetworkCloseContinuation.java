/*
 * Runs one of two session callbacks with a reason string, but only while the captured generation
 * is still current for the session. Variant 0 calls the session's timer and any other variant
 * calls backupTimer. invoke builds a fresh copy through create and runs it at once, so each call
 * gets its own instance with the same session, generation and reason.
 */
package app.api;

import h5.CoroutineScope;
import lanvimex.ResultKt;
import lanvimex.Unit;
import m4.Continuation;
import v4.Function2;

public final class NetworkCloseContinuation extends o4.SuspendLambda implements Function2 {
    /**
     * Picks the callback: 0 means timer, and any other value means backupTimer.
     */
    public final int switchingField;
    public final SubscriptionSession this$0;
    public final long $generation;
    public final String $reason;

    public NetworkCloseContinuation(SubscriptionSession subscriptionSession, long j, String str, Continuation Continuation, int i) {
        super(2, Continuation);
        this.switchingField = i;
        this.this$0 = subscriptionSession;
        this.$generation = j;
        this.$reason = str;
    }

    @Override // v4.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.switchingField) {
            case 0: {
                // Both branches do the same thing, because the variant travels inside the copy
                // that create makes.
                NetworkCloseContinuation networkCloseContinuation = (NetworkCloseContinuation) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                networkCloseContinuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                NetworkCloseContinuation networkCloseContinuation = (NetworkCloseContinuation) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                networkCloseContinuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // o4.SuspendLambda
    public final Continuation create(Object obj, Continuation Continuation) {
        switch (this.switchingField) {
            case 0:
                return new NetworkCloseContinuation(this.this$0, this.$generation, this.$reason, Continuation, 0);
            default:
                // Any nonzero variant becomes 1 here, which takes the same backupTimer path.
                return new NetworkCloseContinuation(this.this$0, this.$generation, this.$reason, Continuation, 1);
        }
    }

    @Override // o4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.switchingField) {
            case 0:
                // A failed resume value is rethrown before any callback runs.
                ResultKt.throwOnFailure(obj);
                // If the generation is no longer current, the timer is not called and the reason
                // goes nowhere.
                if (this.this$0.isCurrent(this.$generation)) {
                    this.this$0.timer.invoke(this.$reason);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                if (this.this$0.isCurrent(this.$generation)) {
                    this.this$0.backupTimer.invoke(this.$reason);
                }
                return Unit.INSTANCE;
        }
    }
}
