package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for startLogin. text and result survive across suspensions.
 */
public final class StartLoginContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final VpnApiClient client;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit of label marks the re-entry as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.client.startLogin(null, this);
    }

    public StartLoginContinuation(VpnApiClient continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.client = continuation;
    }
}
