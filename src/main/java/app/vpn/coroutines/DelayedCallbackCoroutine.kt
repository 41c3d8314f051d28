/*
 * Runs one of two suspendable bodies as a hand-written state machine, chosen by kind and fixed at
 * construction. Kind 0 passes the target m.c_2 to m.c_2.b with a value built from time and the
 * spec l0_2.d. Kind 1 waits out time in two delays, then hands a value built from time to the
 * handler's pending continuation. d copies the instance through n and starts the copy with Unit,
 * and label records where q resumes.
 */
package app.vpn.coroutines

/**
 * Two suspend lambdas merged into one class; [kind] selects which body runs.
 */
class DelayedCallbackCoroutine : o4.i_2, v4.e_2 {
    @JvmField
    var label: Int = 0

    /**
     * 0 selects the m.c_2 body and 1 the u1.a0_2 body.
     */
    @JvmField
    val kind: Int

    @JvmField
    val time: Long

    /**
     * Holds an m.c_2 when kind is 0 and a u1.a0_2 when kind is 1; n and q cast it by kind.
     */
    @JvmField
    val target: Any?

    constructor(time: Long, handler: u1.a0_2, completion: m4.c_2?) : super(2, completion) {
        this.kind = 1
        this.time = time
        this.target = handler
    }

    constructor(animatable: m.c_2, time: Long, completion: m4.c_2?) : super(2, completion) {
        this.kind = 0
        this.target = animatable
        this.time = time
    }

    /**
     * Both branches are the same: a fresh copy runs q, so this instance's label is never advanced
     * by d.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as h5.w_2
        val completion = p2 as m4.c_2
        when (kind) {
            0 -> return (n(scope, completion) as DelayedCallbackCoroutine).q(Unit)
            else -> return (n(scope, completion) as DelayedCallbackCoroutine).q(Unit)
        }
    }

    /**
     * Copies kind, time and target into a new instance bound to completion, whose label starts at
     * 0.
     */
    override fun n(value: Any?, completion: m4.c_2): m4.c_2 {
        when (kind) {
            0 -> return DelayedCallbackCoroutine(target as m.c_2, time, completion)
            else -> {
                val handler = target as u1.a0_2
                return DelayedCallbackCoroutine(time, handler, completion)
            }
        }
    }

    override fun q(result: Any?): Any? {
        when (kind) {
            0 -> {
                val state = this.label
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val animatable = target as m.c_2
                    val offset = h1.b_2(this.time)
                    val spec: m.p0_2 = l0_2.d
                    // Set first, so a resume after suspension takes the state-1 branch and returns
                    // Unit.
                    this.label = 1
                    val animated = m.c_2.b(animatable, offset, spec, this)
                    outcome = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    if (animated == outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val state = this.label
                val time = this.time
                var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // Waits out the timeout in two steps, the last 8 ms separately.
                run resumed@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            i4.a_2.e(result)
                            return@resumed
                        }
                        i4.a_2.e(result)
                    } else {
                        i4.a_2.e(result)
                        this.label = 1
                        // For time 100 this waits 92 ms with label 1, then a resume falls through
                        // to the 8 ms wait with label 2.
                        if (h5.z_2.g(time - 8L, this) == outcome) {
                            return outcome
                        }
                    }
                    this.label = 2
                    if (h5.z_2.g(8L, this) == outcome) {
                        return outcome
                    }
                }
                // Fails the pending continuation once the time has run out.
                val pending: h5.h_2? = (target as u1.a0_2).g
                // With no pending continuation the body still completes with Unit.
                if (pending != null) {
                    pending.k(i4.a_2.b(u1.m_2(time)))
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
