/*
 * Resume frame for DiagnosticsReporter.readConsent that saves no locals, only the label and the
 * result. invokeSuspend records the result, sets label's sign bit to mark a resume, and calls
 * readConsent again with this frame.
 */
package app.api;

public final class ObserveContinuation extends o4.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DiagnosticsReporter this$0;

    public ObserveContinuation(DiagnosticsReporter diagnosticsReporter, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = diagnosticsReporter;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readConsent(this);
    }
}
