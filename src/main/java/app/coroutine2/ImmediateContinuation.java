/*
 * Restricted continuation that, on resume, rethrows a failed result and otherwise returns the
 * resumed value unchanged.
 */
package app.coroutine2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class ImmediateContinuation extends RestrictedContinuationImpl {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // There is no state machine here: the value leaves in the same step it arrives.
        return obj;
    }

    public ImmediateContinuation(Continuation continuation) {
        super(continuation);
    }
}
