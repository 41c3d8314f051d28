package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#cancelLogin}.
 */
public final class LoadConfigContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient loader;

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
     * @param loader owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public LoadConfigContinuation(ApiClient loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // Flagging the label as resumed lets cancelLogin continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The two nulls are not the original arguments, and this class saves no copies of them.
        return this.loader.cancelLogin(null, null, this);
    }
}
