package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link SessionRepository#reset}.
 */
public final class ResetContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final SessionRepository reset;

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
     * @param reset owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public ResetContinuation(SessionRepository reset, ContinuationImpl continuation) {
        super(continuation);
        this.reset = reset;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // Marking the label as resumed makes reset continue from the saved state rather than begin
        // again.
        this.label |= Integer.MIN_VALUE;
        // reset receives only this object, so every input it needs afterwards must come from these
        // fields.
        return this.reset.reset(this);
    }
}
