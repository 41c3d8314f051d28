/*
 * Resume frame for DiagnosticsReporter.loadRecentEvents with no saved locals. invokeSuspend
 * records the result, sets label's sign bit to flag a resume, and calls loadRecentEvents again
 * with this frame.
 */
package app.api;

public final class PollContinuation extends o4.ContinuationImpl {
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DiagnosticsReporter this$0;

    public PollContinuation(DiagnosticsReporter diagnosticsReporter, o4.ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = diagnosticsReporter;
    }

    @Override // o4.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecentEvents(this);
    }
}
