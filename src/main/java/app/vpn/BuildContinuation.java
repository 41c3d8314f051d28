package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DiagnosticsReporter#buildReport}.
 */
public final class BuildContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final DiagnosticsReporter service;

    /**
     * Builder saved across suspension points.
     */
    public StringBuilder builder;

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
     * @param service owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public BuildContinuation(DiagnosticsReporter service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // Flagging the resumption lets buildReport continue at the saved step.
        this.label |= Integer.MIN_VALUE;
        // The partly built report lives in builder, so text appended before suspension is kept.
        return this.service.buildReport(this);
    }
}
