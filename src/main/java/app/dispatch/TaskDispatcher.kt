package app.dispatch

/* Library code, out of the build (README).
import app.update.n_2
*/
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
/* Library code, out of the build (README).
import app.network.b1_2
import app.update2.m_2
import app.update2.r_2
*/
import h5.w_2
/* Library code, out of the build (README).
import j5.i_2
*/
import java.util.concurrent.CancellationException
/* Library code, out of the build (README).
import n0.q_2
import o.a1_2
import o.g_2
import o.p0_2
import p0.p1_2
import p0.s1_2
import q.i0_2
import q.o0_2
*/
import ru.lanvivik.vpn.OvertVpnService
import t5.l0_2
import kotlin.jvm.internal.Intrinsics
/* Library code, out of the build (README).
import y.f1_2
import y.m0_2
import z0.s_2
import z0.t_2
*/

class TaskDispatcher(
    val kind: Int,
    val state: Any?,
) : v4.a_2<Any?> {

    override fun a(): Any? {
        return when (kind) {
            /* Library code, out of the build (README).
            0 -> {
                val updateInfo = state as d_2
                val callback = updateInfo.b
                // The callback is optional, and the branch returns Unit either way.
                if (callback != null) {
                    (callback as v4.a_2<*>).a()
                }
                Unit
            }
            1 -> {
                val sessionInput = state as f0.e_2
                sessionInput.k0()
            }
            2 -> {
                val stateUpdate = state as f0.b_2
                stateUpdate.close()
                Unit
            }
            3 -> {
                val remoteAction = state as RemoteAction
                val pendingIntent = remoteAction.actionIntent
                // From API 34 the intent is sent with an options bundle, and a cancelled intent is
                // only logged. Before 34 a CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(b1_2.f(ActivityOptions.makeBasic())
                            .toBundle())
                    } catch (error: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $error")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            4 -> {
                val contextMenuNodeBase = state as e0.h_2
                if (contextMenuNodeBase.r) {
                    f6.d_2.m(contextMenuNodeBase)
                } else {
                    b0.c_2.b
                }
            }
            5 -> (state as m_2).b.context.getSystemService("input_method")
                as InputMethodManager
            6 -> {
                val inputHost = state as r_2
                BaseInputConnection(inputHost.a_3, false)
            }
            7 -> {
                val snapshotStateList = state as i0.h_2
                // C is cleared before the three n_2 calls run, and the branch always returns true.
                snapshotStateList.C = null
                n_2.m(snapshotStateList)
                n_2.l(snapshotStateList)
                n_2.k(snapshotStateList)
                true
            }
            8 -> Intrinsics.h(state as Array<Any?>)
            9 -> {
                n_2.k(state as l0.a_2)
                Unit
            }
            10 -> m.d_2.h((state as w_2).l())
            11 -> {
                val progress = state as q_2
                val start = n0.r_2.d
                val stop = n0.r_2.e
                val fraction = progress.a()
                val value = r0.e_2.i(start, stop, fraction)
                x2.f_2(value)
            }
            */
            12 -> {
                // True when the active network, or failing that any network, uses Private DNS.
                val application = state as android.app.Application
                val connectivityManager =
                    application.getSystemService(
                        Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // With no connectivity service this reports false rather than failing.
                if (connectivityManager == null) {
                    false
                } else {
                    val activeNetwork = connectivityManager.activeNetwork
                    val activeDnsServer = activeNetwork?.let { nw ->
                        connectivityManager.getLinkProperties(nw)?.privateDnsServerName
                    }
                    // The active network is checked first. If it has no Private DNS name, any
                    // other network counts, and an empty network list yields false.
                    activeDnsServer != null ||
                        connectivityManager.allNetworks.any { nw ->
                            connectivityManager.getLinkProperties(nw)?.privateDnsServerName != null
                        }
                }
            }
            13 -> {
                ((state as OvertVpnService).preferences.sharedPreferences as SharedPreferences)
                    .getBoolean("disconnect_on_poor_network", false)
            }
            /* Library code, out of the build (README).
            14 -> {
                val foo = state as a1_2
                var intersection = n_2.h(foo, p0_2.a)
                    as o.h_2?
                foo.C = intersection
                // D always mirrors C: it is built from the four fields when C is set and is null
                // otherwise.
                foo.D = if (intersection != null) {
                    g_2(intersection.a, intersection.b, intersection.c, intersection.d)
                } else {
                    null
                }
                Unit
            }
            15 -> {
                val s = state as s1_2
                val awaiter = synchronized(s.b) {
                    val pending = s.v()
                    // Any state ordered at or before ShuttingDown throws while still inside the
                    // lock. The awaiter already taken by s.v() is then never resumed, and the
                    // cause is kept on the exception.
                    if ((s.t.value as p1_2).compareTo(p1_2.ShuttingDown) <= 0) {
                        val cause = s.d
                        val error = CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                    pending
                }
                // Resumed after leaving the lock, so code triggered by the resume does not run
                // while holding s.b.
                if (awaiter != null) {
                    (awaiter as h5.h_2).k(Unit)
                }
                Unit
            }
            16 -> {
                val abstractRange = state as j5.g_2
                val value = abstractRange.j()
                (if (value is i_2) null else value) as i0_2?
            }
            17 -> {
                val map = state as r5.f_2
                l0_2.c(map, map.i)
            }
            18 -> state as h1.c_2?
            19 -> {
                val node = state as v2.b_2
                val size = node.g
                // 9205357640488583168L is the packed "unspecified" value.
                if (((size.value as h1.e_2).a == 9205357640488583168L) ||
                    (h1.e_2.c((size.value as h1.e_2).a))) {
                    null
                } else {
                    node.e.b((size.value as h1.e_2).a)
                }
            }
            20 -> {
                val context = state as w.b_2
                // Passes the negation of O, so each call hands P the opposite of the current O.
                context.P.h(!context.O)
                Unit
            }
            21 -> {
                val dialog = state as o0_2
                f1_2(dialog, 0.0f)
            }
            22 -> (state as m0_2).d()
            23 -> {
                val animationState = state as y0.b_2
                val reference = animationState.e
                val animation = animationState.h
                // h must be set before this branch runs, otherwise an IllegalArgumentException is
                // thrown.
                if (animation == null) {
                    throw IllegalArgumentException("Value should be initialized")
                } else {
                    reference.b(animationState, animation)
                }
            }
            else -> {
                val recomposer = state as t_2
                // Repeats the whole pass for as long as recomposer.b() returns true, so work
                // queued during one pass is handled before the next one starts.
                do {
                    synchronized(recomposer.g) {
                        // The flag c blocks re-entry. Kotlin's synchronized is reentrant, so a
                        // call made from onChanged on the same thread would otherwise start a
                        // nested pass over the same sets.
                        if (!recomposer.c) {
                            recomposer.c = true
                            try {
                                val observers = recomposer.f
                                val content = observers.e
                                val size = observers.g
                                for (index in 0 until size) {
                                    val observer = content[index] as s_2
                                    val changed = observer.g
                                    val onChanged = observer.a
                                    val elements = changed.b
                                    val metadata = changed.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Each metadata word holds eight control bytes;
                                            // a byte below 0x80 marks an occupied slot.
                                            // -9187201950435737472L is 0x8080808080808080.
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L)
                                                != -9187201950435737472L) {
                                                // Every group before the last covers 8 slots, and
                                                // the last covers 7. With lastIndex 3, group 1 gives
                                                // (1-3).inv() = 1, so ushr 31 is 0 and count is 8.
                                                // Group 3 gives (0).inv() = -1, so ushr 31 is 1 and
                                                // count is 7.
                                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        // The slot index is group * 8 + slot. For example,
                                                        // group 2 and slot 3 give element 19.
                                                        onChanged.h(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // A short group can only be the last one, so the
                                                // scan ends here.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Runs once for each observer after its set has been walked,
                                    // even when the set is empty.
                                    changed.b()
                                }
                            } finally {
                                // Reset in finally so an exception from a callback does not leave
                                // c set, which would make every later pass skip its work.
                                recomposer.c = false
                            }
                        }
                    }
                } while (recomposer.b())
                Unit
            }
            */
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
