package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

/**
 * Suspended state of {@link DiagnosticsReporter#syncReport}.
 */
public final class PollContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final DiagnosticsReporter poller;

    /**
     * Saved across suspension points.
     */
    public Object value;

    /**
     * State-machine label; the sign bit marks a resumed call.
     */
    public int label;

    /**
     * Saved across suspension points.
     */
    public DiagnosticsReporter service;

    /**
     * Saved across suspension points.
     */
    public long deadline;

    /**
     * Set saved across suspension points.
     */
    public Set keys;

    /**
     * Saved across suspension points.
     */
    public int step;

    /**
     * Saved across suspension points.
     */
    public Object value2;

    /**
     * Saved across suspension points.
     */
    public p5.a_2 probeResult;

    /**
     * Saved across suspension points.
     */
    public SecureIdStore monitor;

    /**
     * Saved across suspension points.
     */
    public Object value3;

    /**
     * Result delivered on resumption.
     */
    public Object value4;

    /**
     * Saved across suspension points.
     */
    public boolean resumed;

    /**
     * Saved across suspension points.
     */
    public int flags;

    /**
     * Saved across suspension points.
     */
    public int index;

    /**
     * Saved across suspension points.
     */
    public int total;

    /**
     * Saved across suspension points.
     */
    public int count;

    /**
     * Saved across suspension points.
     */
    public long startTime;

    /**
     * Saved across suspension points.
     */
    public long endTime;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param poller owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public PollContinuation(DiagnosticsReporter poller, ContinuationImpl continuation) {
        super(continuation);
        this.poller = poller;
    }

    @Override
    public Object invokeSuspend(Object value) {
        // Unlike the other continuations, the resumed result goes into value4. value, value2 and
        // value3 hold saved state and must not be overwritten here.
        this.value4 = value;
        // The sign bit marks the call as resumed; the lower bits still name the step.
        this.label |= Integer.MIN_VALUE;
        // The false passed is not the original argument. The deadline, keys, counters and times
        // above carry the state of syncReport between steps.
        return this.poller.syncReport(false, (PollContinuation)this);
    }
}
