/*
 * Keeps the suspended state of VpnApiClient.startGoogleOauth, which is only the last result. On
 * resume it calls startGoogleOauth again with itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OauthStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VpnApiClient client;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit records that this is a resumption, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.client.startGoogleOauth(null, this);
    }

    public OauthStartContinuation(VpnApiClient continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.client = continuation;
    }
}
