package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DiagnosticsReporter#isConsentGranted}.
 */
public final class RefreshContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final DiagnosticsReporter service;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param service owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public RefreshContinuation(DiagnosticsReporter service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resumed call, so isConsentGranted does not begin a fresh
        // evaluation.
        this.label |= Integer.MIN_VALUE;
        // The result delivered on resumption is read from value.
        return this.service.isConsentGranted(this);
    }
}
