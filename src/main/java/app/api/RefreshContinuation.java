/*
 * Carries DiagnosticsReporter.maybeSend's locals across suspensions: a boolean, seven object slots
 * (among them a Set, a reporter and a DiagnosticsPayload), five ints and three longs.
 * invokeSuspend stores the result, sets label's sign bit, and calls maybeSend again with false and
 * this frame.
 */
package app.api;

import java.util.Set;

public final class RefreshContinuation extends o4.ContinuationImpl {
    public boolean Z$0;
    public p5.a_2 L$0;
    public Object L$1;
    public Set L$2;
    public Object L$3;
    public DiagnosticsReporter L$4;
    public Object L$5;
    public DiagnosticsPayload L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public long J$0;
    public long J$1;
    public long J$2;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DiagnosticsReporter this$0;

    public RefreshContinuation(DiagnosticsReporter diagnosticsReporter, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = diagnosticsReporter;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.maybeSend(false, this);
    }
}
