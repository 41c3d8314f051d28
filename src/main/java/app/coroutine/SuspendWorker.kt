/*
 * Runs one of three suspendable step sequences, chosen by tag, as a resumable state machine. d
 * makes a fresh instance through n and then drives it with q. n copies receiver and tag and stores
 * the scope argument in current. Before each suspension q saves the scope in current and sets
 * stage, and when it resumes it reads both back. Tag 0 makes two calls in order, tag 1 loops
 * without end, and tag 2 follows pressed changes until none are left, writing into fields of
 * receiver.
 */
package app.coroutine

import a.a_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import m4.c_2
import o.g_2
import o4.h_2
import q.w1_2
import u1.a0_2
import u1.k_2
import u1.l_2
import u1.r_2
import u1.s_2
import v4.e_2

class SuspendWorker(val receiver: Any?, completion: c_2<Any?>?,
    val tag: Int) : h_2(2, completion), e_2<Any?, Any?, Any?> {

    /**
     * Resume point for q: 0 before the first call, then 1 or 2 after a suspension. Any value the
     * current tag does not expect makes q throw IllegalStateException.
     */
    var stage: Int = 0
    /**
     * Holds the scope between suspensions so that a resume can restore _this.
     */
    var current: Any? = null

    override fun d(input: Any?, continuation: Any?): Any? {
        val scope = input as a0_2
        val completion = continuation as c_2<Any?>
        return when (tag) {
            0 -> (n(scope, completion) as SuspendWorker).q(Unit)
            1 -> {
                (n(scope, completion) as SuspendWorker).q(Unit)
                // The value from q is dropped, but for tag 1 q only ever returns
                // COROUTINE_SUSPENDED or throws, so the result is the same.
                COROUTINE_SUSPENDED
            }
            else -> (n(scope, completion) as SuspendWorker).q(Unit)
        }
    }

    /**
     * Each call returns a new instance at stage 0, so one invocation's progress is never shared
     * with another. Tag 2 casts receiver to g_2 and the other tags cast it to v4.c_2, so a
     * receiver of another type throws ClassCastException here.
     */
    override fun n(value: Any?, completion: c_2<Any?>): c_2<Any?> {
        return when (tag) {
            0 -> SuspendWorker(receiver as v4.c_2<*, *>, completion, 0).also { it.current = value }
            1 -> SuspendWorker(receiver as v4.c_2<*, *>,
                completion, 1).also { it.current = value }
            else -> SuspendWorker(receiver as g_2,
                completion, 2).also { it.current = value }
        }
    }

    override fun q(result: Any?): Any? {
        return when (tag) {
            0 -> {
                var _result: Any? = result
                val coroutine_suspended = COROUTINE_SUSPENDED
                when(stage) {
                    0, 1 -> {
                        lateinit var _this: a0_2
                        if (stage == 0) {
                            i4.a_2.e(_result)
                            _this = current as a0_2
                            current = _this
                            stage = 1
                            _result = y4.a_2.e(_this, this)
                            // On suspension q returns at once. The later resume arrives with stage
                            // 1 and goes straight to the cast of the delivered result.
                            if (_result === coroutine_suspended) return coroutine_suspended
                        } else {
                            _this = current as a0_2
                            i4.a_2.e(_result)
                        }
                        val down = _result as s_2
                        // Reached both directly and after a resume. down.a() always runs before
                        // receiver.h gets the value built from down.c.
                        down.a()
                        (receiver as v4.c_2<Any?, *>).h(h1.b_2(down.c))
                        // Cleared because a resume at stage 2 only checks the result and goes on
                        // to the null-safe call below, without needing the scope.
                        current = null
                        stage = 2
                        _result = w1_2.e(_this, l_2.Main, this)
                        if (_result === coroutine_suspended) return coroutine_suspended
                    }
                    2 -> i4.a_2.e(_result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (_result as s_2?)?.a()
                Unit
            }
            1 -> {
                var _result: Any? = result
                lateinit var _this: a0_2
                if (stage != 0) {
                    if (stage != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") else {
                        _this = current as a0_2
                        i4.a_2.e(_result)
                    }
                } else {
                    i4.a_2.e(_result)
                    _this = current as a0_2
                    current = _this
                    stage = 1
                    _result = _this.a(l_2.Initial, this)
                    if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Each pass hands receiver the negation of a_2.D for the latest event and then
                // asks for the next one. The loop only exits when that request suspends, so this
                // branch never finishes with Unit.
                do {
                    val event = _result as k_2
                    (receiver as v4.c_2<Any?, *>).h(!a_2.D(event))
                    current = _this
                    stage = 1
                    _result = _this.a(l_2.Initial, this)
                } while (_result !== COROUTINE_SUSPENDED)
                COROUTINE_SUSPENDED
            }
            else -> {
                val `$this_pointerInput` = receiver as g_2
                var _result: Any? = result
                val coroutine_suspended = COROUTINE_SUSPENDED
                lateinit var _this: a0_2
                if (stage != 0) {
                    if (stage != 1) {
                        if (stage != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") else {
                            _this = current as a0_2
                            i4.a_2.e(_result)
                        }
                    } else {
                        _this = current as a0_2
                        i4.a_2.e(_result)
                        // Resume after the first call. It sets the same two fields as the direct
                        // path, so h and b are seeded before any change list is read.
                        val it: s_2 = (_result as s_2)
                        `$this_pointerInput`.h = it.a
                        `$this_pointerInput`.b = it.c
                        current = _this
                        stage = 2
                        _result = _this.a(l_2.Main, this)
                        if (_result === coroutine_suspended) return coroutine_suspended
                    }
                } else {
                    i4.a_2.e(_result)
                    _this = current as a0_2
                    current = _this
                    stage = 1
                    // The first call. Its result sets h and b of receiver before the loop starts.
                    _result = w1_2.b(_this, this, 2)
                    if (_result === coroutine_suspended) return coroutine_suspended
                    val it: s_2 = (_result as s_2)
                    `$this_pointerInput`.h = it.a
                    `$this_pointerInput`.b = it.c
                    current = _this
                    stage = 2
                    _result = _this.a(l_2.Main, this)
                    if (_result === coroutine_suspended) return coroutine_suspended
                }
                do {
                    // Only changes whose d is true are kept, in list order. For example, d values
                    // true, false, true give a pressed list holding the first and third changes.
                    val changes = (_result as k_2).a as List<*>
                    val pressed = ArrayList<Any?>(changes.size)
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if ((change as s_2).d) {
                            pressed.add(change)
                        }
                    }
                    // Keep following the tracked pointer, else fall back to another pressed one.
                    var tracked = pressed.firstOrNull {
                        r_2.d((it as s_2).a, `$this_pointerInput`.h)
                    } as s_2?
                    if (tracked == null) {
                        tracked = pressed.firstOrNull() as s_2?
                    }
                    if (tracked != null) {
                        `$this_pointerInput`.h = tracked.a
                        `$this_pointerInput`.b = tracked.c
                    }
                    // When nothing is pressed, tracked is null, so h and b were left alone above.
                    // h is then reset to -1 and q returns Unit, which ends the sequence.
                    if (pressed.isEmpty()) {
                        `$this_pointerInput`.h = -1L
                        return Unit
                    }
                    // Saved before every request so that the next resume at stage 2 can restore
                    // the scope.
                    current = _this
                    stage = 2
                    _result = _this.a(l_2.Main, this)
                } while (_result !== coroutine_suspended)
                coroutine_suspended
            }
        }
    }
}
