/*
 * Keeps the suspended state of VpnApiClient.reloadSessionState: a lock object, the JSON body, a
 * retry count and the last result. On resume it calls that method again with itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.serialization.json.JsonObject;

public final class ContinuationState1 extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final VpnApiClient client;
    public int label;
    public p5.a_2 mutex;
    public JsonObject body;
    public int retries;

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // The resume flag goes into stateLabel, not label, so the two ints must not be swapped
        // when this frame is read.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.client.reloadSessionState(null, this);
    }

    public ContinuationState1(VpnApiClient continuation, ContinuationImpl couroutineScopecontinuation) {
        super(couroutineScopecontinuation);
        this.client = continuation;
    }
}
