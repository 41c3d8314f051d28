package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link DiagnosticsReporter#flush}.
 */
public final class ConnectContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final DiagnosticsReporter service;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Saved across suspension points.
     */
    public p5.a_2 first;

    /**
     * Result delivered on resumption.
     */
    public Object value;

    /**
     * Saved across suspension points.
     */
    public int flags;

    /**
     * Saved across suspension points.
     */
    public int state;

    /**
     * Saved across suspension points.
     */
    public int index;

    /**
     * Saved across suspension points.
     */
    public int count;

    /**
     * Saved across suspension points.
     */
    public p5.a_2 second;

    /**
     * Saved across suspension points.
     */
    public boolean resumed;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param service owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public ConnectContinuation(DiagnosticsReporter service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // OR-ing in the sign bit flags a resumption; the remaining bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        // The false passed is not the original argument. flush must read anything it still needs
        // from the saved fields, such as first, second and the counters.
        return this.service.flush(false, this);
    }
}
