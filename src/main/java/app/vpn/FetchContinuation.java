package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link ApiClient#buildLogoutSession}.
 */
public final class FetchContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final ApiClient fetcher;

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
    public String path;

    /**
     * Saved across suspension points.
     */
    public String body;

    /**
     * Saved across suspension points.
     */
    public p5.a_2 entry;

    /**
     * Saved across suspension points.
     */
    public int state;

    /**
     * Saved across suspension points.
     */
    public int flags;

    /**
     * Creates a continuation for the suspending call.
     *
     * @param fetcher owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public FetchContinuation(ApiClient fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // Marking the call as resumed makes buildLogoutSession continue at the saved label.
        this.label |= Integer.MIN_VALUE;
        // The method gets nothing but this object, so path, body, entry, state and flags are the
        // only values carried between steps.
        return this.fetcher.buildLogoutSession((FetchContinuation)this);
    }
}
