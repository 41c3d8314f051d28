/*
 * Keeps sendWithRefresh's local state across suspensions in ten object slots, one boolean, four
 * ints and one long, next to the resume label and the last delivered result.
 */
package app.api;

import u5.JsonObject;

/**
 * Resume frame for LanviVikApi.sendWithRefresh. Its typed fields carry locals, including JSON
 * bodies and AuthState, between suspensions.
 */
public final class ConfigureContinuation extends o4.ContinuationImpl {
    public String L$0;
    public String L$1;
    public JsonObject L$2;
    public Object L$3;
    public AuthState L$4;
    public p5.a_2 L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public JsonObject L$9;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ LanviVikApi this$0;

    public ConfigureContinuation(LanviVikApi lanviVikApi, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = lanviVikApi;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sendWithRefresh that this frame is being resumed rather than
        // newly created. It is then called with null and false for its ordinary arguments and this
        // frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendWithRefresh(null, null, null, false, this);
    }
}
