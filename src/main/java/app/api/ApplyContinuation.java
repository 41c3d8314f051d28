/*
 * Holds the suspended state of LanviVikApi.sendDiagnostics and keeps one JSON object in L$0
 * between suspensions. On resume it stores the result, sets label's sign bit to flag the frame as
 * resumed, and calls sendDiagnostics again with null and this frame.
 */
package app.api;

import u5.JsonObject;

public final class ApplyContinuation extends o4.ContinuationImpl {
    public JsonObject L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ LanviVikApi this$0;

    public ApplyContinuation(LanviVikApi lanviVikApi, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = lanviVikApi;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDiagnostics(null, this);
    }
}
