package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#createSession}.
 */
public final class SyncContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient syncer;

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
    public String host;

    /**
     * Saved across suspension points.
     */
    public String token;

    /**
     * Saved across suspension points.
     */
    public String path;

    /**
     * Saved across suspension points.
     */
    public String body;

    /**
     * Saved across suspension points.
     */
    public u5.w_2 result;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param syncer owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public SyncContinuation(ApiClient syncer, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = syncer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks a resumed call; the low bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // The three nulls are not the original arguments; host, token, path and body saved above
        // carry them across suspension.
        return this.syncer.createSession(null, null, null, this);
    }
}
