/*
 * Resume frame for DiagnosticsReporter.persistConsent, holding a boolean, two p5.a_2 references
 * and four ints between suspensions. invokeSuspend stores the result, sets label's sign bit to
 * flag a resume, and calls persistConsent again with false and this frame.
 */
package app.api;

public final class StartContinuation extends o4.ContinuationImpl {
    public boolean Z$0;
    public p5.a_2 L$0;
    public p5.a_2 L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DiagnosticsReporter this$0;

    public StartContinuation(DiagnosticsReporter diagnosticsReporter, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = diagnosticsReporter;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistConsent(false, this);
    }
}
