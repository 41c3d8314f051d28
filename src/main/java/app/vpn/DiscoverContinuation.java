package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link SessionRepository#discover}.
 */
public final class DiscoverContinuation extends ContinuationImpl {

    /**
     * Owner whose suspending call is resumed.
     */
    public final SessionRepository discovery;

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
     * @param discovery owner whose suspending call is resumed
     * @param continuation completion continuation
     */
    public DiscoverContinuation(SessionRepository discovery, ContinuationImpl continuation) {
        super(continuation);
        this.discovery = discovery;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit tells discover that this is a resumption, not a new call, so it continues
        // from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters discover with this object as its only argument.
        return this.discovery.discover(this);
    }
}
