// Forwarder for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: q is invokeSuspend,
// n is create, f is the context.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class i_2(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    abstract fun q(result: Any?): Any?

    abstract fun n(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    val f: CoroutineContext get() = context

    // q gets the result as compiled code sees it: the value, or a Result.Failure.
    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(value, completion as Continuation<Any?>) as Continuation<Unit>
}
