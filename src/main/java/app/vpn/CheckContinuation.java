package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#pollOauth}.
 */
public final class CheckContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient checker;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param checker owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public CheckContinuation(ApiClient checker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // Marking the label as resumed lets pollOauth continue from its saved step.
        this.label |= Integer.MIN_VALUE;
        // The nulls are not the original arguments, and this class keeps no copies of them.
        return this.checker.pollOauth(null, null, this);
    }
}
