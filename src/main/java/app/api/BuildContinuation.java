/*
 * Resume frame for DiagnosticsReporter.buildReportText, keeping a StringBuilder in L$0 across
 * suspension points. invokeSuspend stores the delivered result, sets label's sign bit to flag a
 * resume, and calls buildReportText again with this frame.
 */
package app.api;

public final class BuildContinuation extends o4.ContinuationImpl {
    public StringBuilder L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DiagnosticsReporter this$0;

    public BuildContinuation(DiagnosticsReporter diagnosticsReporter, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = diagnosticsReporter;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildReportText(this);
    }
}
