/*
 * Runs one of several jobs as a suspending block, chosen by kind, and casts target to whatever
 * type that job needs, so a mismatched kind and target fails with a ClassCastException. Kind 0
 * checks for an update and shows the result. Kind 1 saves the consent flag. Kind 2 computes VPN
 * readiness and auto-connect, then may launch a follow-up task. Any other kind works on a j0.a1_2.
 */
package app.update

import android.os.Build
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateCheckCoroutine(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the kind-2 job; the false flag is not read on that path.
     */
    constructor(owner: UpdateViewModel) : this(owner, false, 2)

    companion object {
        // Used in the kind-0 finally block, so every exit from the check clears isChecking,
        // including failure and cancellation.
        @JvmStatic
        fun stopChecking(state: ScreenState): ScreenState = state.copy(isChecking = false)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val owner = target as UpdateViewModel
                try {
                    val update = owner.updater.checkForUpdate(Build.SUPPORTED_ABIS.toList(), Build.VERSION.SDK_INT)
                    // A null result differs from a stored non-null update, so onUpdateChanged also
                    // fires when a previously held update disappears.
                    if (update != owner.state.value.update) {
                        owner.onUpdateChanged()
                    }
                    owner.showUpdate(ShowUpdateAction(flag, update, owner))
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so it is never shown as an error; the finally block
                    // still clears isChecking.
                    throw error
                } catch (error: Exception) {
                    // Any other exception replaces the message with one fixed text.
                    owner.uiState.update {
                        it.copy(message = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0438 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435.")
                    }
                } finally {
                    owner.uiState.update { stopChecking(it) }
                }
            }
            1 -> {
                val owner = target as UpdateViewModel
                // The flag is persisted before the UI state mirrors it.
                owner.sessionStore.persistConsent(flag)
                owner.uiState.update { it.copy(diagnosticConsent = flag) }
            }
            2 -> {
                val owner = target as UpdateViewModel
                val repository = owner.repository
                val ready = DeviceState.isReady(owner.appContext())
                // An active session in the state skips reading the stored one
                val hasSession = owner.state.value.sessionActive || repository.store.read("session") != null
                // In manual mode only vpnReady changes, and autoConnect keeps its previous value.
                if (owner.manualMode) {
                    owner.uiState.update { it.copy(vpnReady = ready) }
                } else {
                    // For example, a stored session with ready false gives autoConnect false.
                    val autoConnect = hasSession && ready
                    owner.uiState.update { it.copy(vpnReady = ready, autoConnect = autoConnect) }
                }
                // The stored session is read again here, so a session that is active only in state
                // never launches the follow-up task.
                if (repository.store.read("session") != null) {
                    UpdateViewModel.launchTask(owner, null, VpnActionCoroutine(owner, null, 4), 3)
                }
            }
            else -> {
                val manager = target as j0.a1_2
                // Nothing is selected
                if (l2.l0_2.c(manager.m().b)) return
                val clipboard = manager.g
                if (clipboard != null) {
                    clipboard.a(s.d_2.a(f6.l_2.z(manager.m())))
                }
                // This step runs only when the early return above did not happen; the clipboard
                // step runs whether flag is set or not.
                if (flag) {
                    // Collapse the selection to its end
                    val end = l2.l0_2.e(manager.m().b)
                    // The same end index is passed as both arguments to l2.d0_2.b.
                    val value = j0.a1_2.e(manager.m().a, l2.d0_2.b(end, end))
                    manager.c.h(value)
                    manager.v = l2.l0_2(value.b)
                    manager.p(y.b0_2.None)
                }
            }
        }
    }
}
