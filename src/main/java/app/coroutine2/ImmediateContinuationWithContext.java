/*
 * Resumes like the restricted variant, but as a full continuation that is given an explicit
 * coroutine context.
 */
package app.coroutine2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImmediateContinuationWithContext extends ContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ImmediateContinuationWithContext(Continuation continuation, CoroutineContext context) {
        // The context goes straight to the base class, together with the completion to resume
        // next.
        super(continuation, context);
    }
}
