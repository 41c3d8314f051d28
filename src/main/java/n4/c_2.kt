package n4

import m4.h_2

/**
 * Continuation bound to a context that calls [block] with [completion] and itself on its first resume.
 */
class c_2(
    outer: m4.c_2<Any?>?,
    context: h_2,
    val block: v4.e_2,
    val completion: m4.c_2<Any?>,
) : o4.c_2(outer, context) {
    /**
     * 0 before the first resume, 1 while awaiting the block, 2 once done; further resumes throw.
     */
    var label = 0

    public override fun q(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                i4.a_2.e(result) // Throw the exception if the result contains an exception
                // The block receives completion and this continuation, so its result comes back
                // through branch 1.
                return block.d(completion, this) // Invoke the lambda with the coroutine completion
            }

            1 -> {
                label = 2
                i4.a_2.e(result) // Throw the exception if the result contains an exception
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
