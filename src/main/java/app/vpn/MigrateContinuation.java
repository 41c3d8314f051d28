package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Suspended state of a suspending call on the migrator.
 */
public final class MigrateContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final c1.a_2 migrator;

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
    public long startTime;

    /**
     * Saved across suspension points.
     */
    public long endTime;

    /**
     * Saved across suspension points.
     */
    public j5.q_2 entry;

    /**
     * Iterator saved across suspension points.
     */
    public Iterator iterator;

    /**
     * Saved across suspension points.
     */
    public int count;

    /**
     * Saved across suspension points.
     */
    public int index;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param migrator owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public MigrateContinuation(c1.a_2 migrator, ContinuationImpl continuation) {
        super(continuation);
        this.migrator = migrator;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit distinguishes a resumed call from a new one; the lower bits keep the state
        // label.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is not the original value. After resuming, m must rely on the
        // saved iterator, counters and times above.
        return this.migrator.m(null, this);
    }
}
