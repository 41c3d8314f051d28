package app.api;

import u5.JsonObject;

/**
 * Resume frame for LanviVikApi.logout. L$0 keeps one JSON object across the suspension.
 */
public final class ResolveContinuation extends o4.ContinuationImpl {
    public JsonObject L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ LanviVikApi this$0;

    public ResolveContinuation(LanviVikApi lanviVikApi, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = lanviVikApi;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logout(null, this);
    }
}
