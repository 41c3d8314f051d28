/*
 * Keeps the suspended state of VpnApiClient.sendDiagnostics, namely the JSON body and the last
 * result. On resume it calls sendDiagnostics again, passing itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.serialization.json.JsonObject;

public final class DiagnosticsContinuation extends ContinuationImpl {
    public JsonObject body;
    public Object result;
    public int label;
    public final VpnApiClient client;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The sign bit marks re-entry, and the lower bits keep the suspension step.
        this.label |= Integer.MIN_VALUE;
        return this.client.sendDiagnostics(null, this);
    }

    public DiagnosticsContinuation(VpnApiClient continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.client = continuation;
    }
}
