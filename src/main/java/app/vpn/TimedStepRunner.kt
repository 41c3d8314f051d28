/*
 * Runs one ConnectionManager step as a hand-driven coroutine state machine, with variant choosing
 * which step runs. d asks n for a fresh runner carrying the same controller, delay and variant,
 * then starts it with q(Unit). q uses label to tell the first entry, which launches the step, from
 * the resume that follows a suspension. Only variants other than 0 and 1 call connectIfRunning
 * once the step has finished.
 */
package app.vpn

import h5.w_2
import kotlin.coroutines.Continuation as c_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o4.i_2
import v4.e_2

/**
 * Coroutine body that runs one [ConnectionManager] step, chosen by [variant].
 */
class TimedStepRunner(
    val controller: ConnectionManager,
    val delaySeconds: Long,
    completion: c_2<Any?>?,
    val variant: Int,
) : i_2(2, completion), e_2 {
    /**
     * 0 before the step starts and 1 once it has been launched; any other value makes q throw.
     */
    var label = 0

    override fun d(s: Any?, c: Any?): Any? =
        when (variant) {
            0 -> (n(s as w_2, c as c_2<Any?>) as TimedStepRunner).q(Unit)
            1 -> (n(s as w_2, c as c_2<Any?>) as TimedStepRunner).q(Unit)
            else -> (n(s as w_2, c as c_2<Any?>) as TimedStepRunner).q(Unit)
        }

    /**
     * s is ignored: the copy keeps this runner's fields and takes c as its completion.
     */
    override fun n(
        s: Any?,
        c: c_2<Any?>,
    ): c_2<Any?> =
        when (variant) {
            0 ->
                TimedStepRunner(controller, delaySeconds, c, 0)
            1 ->
                TimedStepRunner(controller, delaySeconds, c, 1)
            else ->
                TimedStepRunner(controller, delaySeconds, c, 2)
        }

    override fun q(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            i4.a_2.e(result)
        } else {
            i4.a_2.e(result)
            label = 1
            val outcome =
                when (variant) {
                    0 -> suspend { controller.resetConnection(delaySeconds) }.startCoroutineUninterceptedOrReturn(this)
                    1 -> suspend { controller.checkAccess(delaySeconds) }.startCoroutineUninterceptedOrReturn(this)
                    // Seconds are passed on as milliseconds
                    else -> suspend { controller.readSyncCache(delaySeconds * 1000) }.startCoroutineUninterceptedOrReturn(this)
                }
            // A suspended step returns here, and the later resume re-enters q with label 1.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Variant 2, or any value other than 0 or 1, refreshes the connection after the cache
        // read.
        if (variant != 0 && variant != 1) {
            controller.connectIfRunning()
        }
        return Unit
    }
}
