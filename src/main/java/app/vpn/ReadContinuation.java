package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#isLoginConfirmed}.
 */
public final class ReadContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient reader;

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
     * @param reader owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public ReadContinuation(ApiClient reader, ContinuationImpl continuation) {
        super(continuation);
        this.reader = reader;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resumption, so isLoginConfirmed continues at the saved step.
        this.label |= Integer.MIN_VALUE;
        // Both nulls are not the original arguments; nothing but value and label is kept here.
        return this.reader.isLoginConfirmed(null, null, this);
    }
}
