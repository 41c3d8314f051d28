package app.vpn.coroutines

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.lanvivik.vpn.OvertTileService

/**
 * Several suspend lambdas merged into one class; [kind] selects which body runs
 * and [captured] holds the value that body works on.
 */
class DispatchCoroutine : o4.i_2, v4.e_2 {
    /**
     * Suspension state: 0 means the body has not started, 1 (or 2 for kinds 10 and 13) means it is
     * resuming after that suspension point, and any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and never changed, so a copy made by n always runs the same body as
     * its source.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 11 replaces this with the scope it receives, so the scope can be read back on resume.
     */
    @JvmField
    var captured: Any? = null

    /**
     * This constructor always produces kind 11, and n fills in captured afterwards.
     */
    constructor(arity: Int, completion: m4.c_2?) : super(arity, completion) {
        this.kind = 11
    }

    /**
     * All kinds except 0 and 11 come through here with arity 2.
     */
    constructor(captured: Any?, completion: m4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 0 stores the function itself as captured, and q calls it directly.
     */
    constructor(function: v4.c_2, completion: m4.c_2?) : super(2, completion) {
        this.kind = 0
        this.captured = function as o4.i_2
    }

    /**
     * Never runs this instance: it builds a fresh copy through n and starts the copy with the unit
     * value, so each call gets its own label.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val scope = p1 as h5.w_2
        val completion = p2 as m4.c_2
        when (kind) {
            0 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            1 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            2 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            3 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            4 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            5 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            6 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            7 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            8 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            9 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            10 -> {
                (n(scope, completion) as DispatchCoroutine).q(Unit)
                // Kind 10 drops what q returned, so the caller always sees the suspended marker.
                return COROUTINE_SUSPENDED
            }
            11 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            12 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            13 -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
            else -> return (n(scope, completion) as DispatchCoroutine).q(Unit)
        }
    }

    /**
     * Copies captured into a new instance with the same kind so concurrent invocations do not
     * share label.
     */
    override fun n(value: Any?, completion: m4.c_2): m4.c_2 {
        when (kind) {
            0 -> return DispatchCoroutine((captured as o4.i_2) as v4.c_2, completion)
            /* Library code, out of the build (README).
            1 -> return DispatchCoroutine(captured as m0.o2_2, completion, 1)
            2 -> return DispatchCoroutine(captured as o.z0_2, completion, 2)
            */
            3 -> return DispatchCoroutine(captured as Context, completion, 3)
            4 -> return DispatchCoroutine(captured as app.vpn.ConnectionManager, completion, 4)
            5 -> return DispatchCoroutine(captured as OvertTileService, completion, 5)
            /* Library code, out of the build (README).
            6 -> return DispatchCoroutine(captured as j5.q_2, completion, 6)
            */
            /* Kind 7: nothing starts it, and its transform and holder are not in the first commit (README).
            7 -> return DispatchCoroutine(captured as app.vpn.SettingsUpdater, completion, 7)
            */
            /* Library code, out of the build (README).
            8 -> return DispatchCoroutine(captured as o.s_2, completion, 8)
            9 -> return DispatchCoroutine(captured as o.x_2, completion, 9)
            10 -> return DispatchCoroutine(captured as o.g0_2, completion, 10)
            */
            11 -> {
                val coroutine = DispatchCoroutine(2, completion)
                // For kind 11 the incoming value (the scope passed to d) is captured, not this
                // instance's captured field.
                coroutine.captured = value
                return coroutine
            }
            /* Library code, out of the build (README).
            12 -> return DispatchCoroutine(captured as b4.a_2, completion, 12)
            13 -> return DispatchCoroutine(captured as u1.b0_2, completion, 13)
            else -> return DispatchCoroutine(captured as h0.i_2, completion, 14)
            */
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * State machine for every kind: label 0 runs the body up to its suspension point, and later
     * labels resume after it.
     */
    override fun q(result: Any?): Any? {
        val kind = this.kind
        val callContext = this.f
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val function = captured as o4.i_2
                    // The label is set before the call, so a resume after suspension goes to the
                    // state-1 branch and finishes.
                    label = 1
                    if ((function as v4.c_2).h(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            /* Library code, out of the build (README).
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val ref = w4.s_2()
                    val owner = captured as m0.o2_2
                    val flow = owner.s.a
                    val collector = k0(5, ref, owner)
                    label = 1
                    // The return value of this call is not checked; this body always reports
                    // suspended from state 0.
                    k5.b0_2.k(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val scrollState = captured as o.z0_2
                    val target = scrollState.d.g()
                    label = 1
                    val spec = m.p0_2(7, null)
                    // Animates by the difference between the target read from d and the current
                    // value from a.
                    val animated = a.a_2.l(scrollState, target - scrollState.a.g(), spec, this)
                    // Both nested checks reduce to whether animated is the suspended marker.
                    if ((if (animated != suspended) outcome else animated) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            */
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val launcher = app.vpn.VpnController
                    val context = captured as Context
                    label = 1
                    // Starts with reason BOOT using the captured context.
                    if (suspend { launcher.startAutomatically(context, app.vpn.SyncTrigger.BOOT) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val task = captured as app.vpn.ConnectionManager
                    label = 1
                    if (suspend { task.checkStaleOffline() }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    label = 1
                    // Waits 750 ms before refreshing; on resume, label 1 falls through to the
                    // refresh below.
                    if (h5.z_2.g(750L, this) == suspended) {
                        return suspended
                    }
                }
                val service = captured as OvertTileService
                service.refreshTile()
                return outcome
            }
            /* Library code, out of the build (README).
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val target = captured as j5.q_2
                    label = 1
                    if (target.a(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            */
            /* Kind 7: nothing starts it, and its transform and holder are not in the first commit (README).
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val context: Context = (captured as app.vpn.SettingsUpdater).context
                    val store: n6.p0_2 = app.vpn.SettingsStore.get(context)
                    // The transform is wrapped and handed to the store obtained for the updater's
                    // context.
                    val transform = k5.i0_2(2, null, 1)
                    label = 1
                    if (store.a(t3.c_2(transform, null, 1), this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            */
            /* Library code, out of the build (README).
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val firstRef = w4.s_2()
                    val secondRef = w4.s_2()
                    val thirdRef = w4.s_2()
                    val owner = captured as o.s_2
                    val flow = owner.s.a
                    // Three fresh refs are shared with the collector for the duration of the
                    // collection.
                    val collector = l5.j_2(firstRef, secondRef, thirdRef, owner, 1)
                    label = 1
                    k5.b0_2.k(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val target = captured as o.x_2
                    label = 1
                    if (f6.d_2.e(target, null, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            10 -> {
                val owner = captured as o.g0_2
                // Label 1 means waiting on the channel, and label 2 means waiting for a frame
                // before running pending work.
                val state = label
                run resumed@{
                    if (state != 0) {
                        if (state == 1) {
                            i4.a_2.e(result)
                            return@resumed
                        }
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        i4.a_2.e(result)
                        // Resuming from a frame wait (label 2) runs the pending work first, then
                        // goes on to the channel.
                        val pending = owner.x
                        if (pending != null) {
                            (pending as o.s0_2).d()
                        }
                    } else {
                        i4.a_2.e(result)
                    }
                    val channel = owner.C
                    // If C is null, execution goes directly to the loop without waiting on a
                    // channel.
                    if (channel != null) {
                        label = 1
                        if (channel.a(this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting a frame while work is pending and waiting on the channel.
                while (true) {
                    if (owner.x != null) {
                        val frameCallback = m0.y1_2(18)
                        // Set before waiting, so the resume takes the state-2 branch and runs
                        // pending work.
                        label = 2
                        if (p0.b_2.m(callContext).C(p0.v0_2(frameCallback, 0), this) == suspended) {
                            break
                        }
                        val pending = owner.x
                        if (pending != null) {
                            (pending as o.s0_2).d()
                        }
                    }
                    val channel = owner.C
                    if (channel != null) {
                        label = 1
                        if (channel.a(this) == suspended) {
                            break
                        }
                    }
                }
                // Reached only by breaking out of the loop on suspension.
                return suspended
            }
            11 -> {
                val state = label
                val scope: h5.w_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the scope comes from captured, which was stored there before
                    // suspending.
                    scope = captured as h5.w_2
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    scope = captured as h5.w_2
                }
                // Waits one frame after another while the scope stays active.
                while (h5.z_2.q(scope.l())) {
                    val frameCallback = m0.y1_2(18)
                    // Saved each pass so a resume in state 1 can recover the scope.
                    captured = scope
                    label = 1
                    if (p0.b_2.m(callContext).C(frameCallback, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            12 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(value)
                } else {
                    i4.a_2.e(value)
                    val channel = (captured as b4.a_2).f as j5.c_2
                    label = 1
                    // Returns the call's result directly, whether it is a value or the suspended
                    // marker.
                    value = h5.z_2.f(a3.p_2(channel, null, 28), this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            13 -> {
                val node = captured as u1.b0_2
                val state = label
                if (state != 0) {
                    // Accepts label 1 as well as 2, although this body only sets 2.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val handler: PointerInputEventHandler = node.u
                    // Set before invoking the handler with the captured node.
                    label = 2
                    if (handler.invoke(node, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    i4.a_2.e(result)
                } else {
                    i4.a_2.e(result)
                    val owner = captured as h0.i_2
                    label = 1
                    val done = h5.z_2.f(androidx.lifecycle.p_2(owner, null, 1), this)
                    // Both nested checks reduce to whether done is the suspended marker.
                    if ((if (done != suspended) outcome else done) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            */
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
