/*
 * Keeps the suspended state of VpnApiClient.verifyEmail (a text value and the last result), and on
 * resume calls verifyEmail again with itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmailVerifyContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final VpnApiClient client;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) throws NetworkException {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.client.verifyEmail(null, null, null, this);
    }

    public EmailVerifyContinuation(VpnApiClient continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.client = continuation;
    }
}
