package n4

import o4.g_2

/**
 * Continuation that calls [block] with [parent] and itself on its first resume.
 */
class b_2(
    completion: m4.c_2<Any?>?,
    val parent: m4.c_2<Any?>,
    val block: v4.e_2,
) : g_2(completion) {
    /**
     * 0 before the first resume, 1 while awaiting the block, 2 once done; resuming again throws.
     */
    var label = 0

    public override fun q(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                i4.a_2.e(result) // Throw the exception if the result contains an exception
                // Passing this continuation routes the block's result back through branch 1.
                return block.d(parent, this) // Invoke the lambda and pass the coroutine
            }

            1 -> {
                label = 2
                i4.a_2.e(result) // Throw the exception if the result contains an exception
                return result // Return the final result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
