package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ConfigRepository#fetchConfig}.
 */
public final class ProbeContinuation extends ContinuationImpl {

    /**
     * Saved across suspension points.
     */
    public p5.a_2 probeResult;

    /**
     * Saved across suspension points.
     */
    public int retries;

    /**
     * Owner whose suspending call is resumed.
     */
    public final ConfigRepository probe;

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
    public boolean resumed;

    /**
     * Saved across suspension points.
     */
    public int total;

    /**
     * Saved across suspension points.
     */
    public Object captured;

    /**
     * Captures the in-flight suspension of the given owner.
     *
     * @param probe owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public ProbeContinuation(ConfigRepository probe, ContinuationImpl continuation) {
        super(continuation);
        this.probe = probe;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.value = value;
        // Setting the sign bit marks this frame as resumed, so fetchConfig continues from this
        // object and its saved fields rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The false passed here is not the caller's original argument. Anything needed after
        // resuming must be kept in the fields above.
        return this.probe.fetchConfig(false, this);
    }
}
