package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#exchangeLoginSecret}.
 */
public final class StartContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient starter;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Saved across suspension points.
     */
    public u5.w_2 result;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param starter owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public StartContinuation(ApiClient starter, ContinuationImpl continuation) {
        super(continuation);
        this.starter = starter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // Flagging the label as resumed lets exchangeLoginSecret continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        // The nulls are not the original arguments; only result is kept for use after resuming.
        return this.starter.exchangeLoginSecret(null, null, this);
    }
}
