package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DiagnosticsReporter#recentEvents}.
 */
public final class StopContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final DiagnosticsReporter service;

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
    public StopContinuation(DiagnosticsReporter service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit marks a resumption, so recentEvents continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed back; nothing beyond value and label is saved here.
        return this.service.recentEvents(this);
    }
}
