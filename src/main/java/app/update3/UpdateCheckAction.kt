package app.update3

import android.os.Build
import app.update3.checkForUpdates as checkForUpdate
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The compiled lambda whose bodies follow, chosen by kind: 0 checkForUpdates, 1 syncAccount, 2 connectSession. */
class UpdateCheckAction(
    private val viewModel: UpdateViewModel,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** MainActivity.onStart's task, kind 2. */
    constructor(viewModel: UpdateViewModel, completion: Continuation<*>?) : this(viewModel, false, completion, 2)

    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.checkForUpdate(flag) // the member checkForUpdates shadows the extension
        1 -> viewModel.syncAccount(flag)
        else -> viewModel.connectSession()
    }
}

suspend fun UpdateViewModel.checkForUpdates(updatePackageInfo: Boolean) {
    try {
        val update = updateDelegate.processItems(Build.SUPPORTED_ABIS.toList(), Build.VERSION.SDK_INT) as AppUpdate?
        // A download belongs to one update; when the newly found update differs from the one in
        // state, the old download is discarded.
        if (update != uiState.value.availableUpdate) {
            discardDownload()
        }
        updateState(VersionStateUpdate(updatePackageInfo, update, this))
    } catch (exception: CancellationException) {
        // Rethrown before the generic catch so coroutine cancellation is never swallowed as a
        // failed check.
        throw exception
    } catch (exception: Exception) {
        uiState.update {
            it.copy(
                updateStatus = "Не удалось проверить обновления. Проверьте интернет и повторите."
            )
        }
    } finally {
        // Runs on success, failure and cancellation alike, so the checking flag never stays set.
        uiState.update { it.copy(checkingUpdates = false) }
    }
}

suspend fun UpdateViewModel.syncAccount(checkAvailableUpdate: Boolean) {
    userSession.setConsent(checkAvailableUpdate)
    uiState.update {
        it.copy(
            diagnosticConsent = checkAvailableUpdate,
            diagnosticStatus = null
        )
    }
}

suspend fun UpdateViewModel.connectSession() {
    val connected = isConnected(settingsStore)
    val sessionPresent = uiState.value.loggedIn || authApi.sessionStore.load("session") != null
    // While startup runs, loggedIn keeps the value that startup sets.
    if (startupInProgress) {
        uiState.update {
            it.copy(
                autoConnect = connected
            )
        }
    } else {
        uiState.update {
            it.copy(
                autoConnect = connected,
                loggedIn = sessionPresent
            )
        }
    }
    // Depends only on a stored session, not on loggedIn.
    if (authApi.sessionStore.load("session") != null) {
        launchSerialized(block = UpdateErrorAction(this))
    }
}

/* Library code, out of the build (README).
// Copies the selected text to the clipboard, then optionally collapses the selection to its end.
suspend fun a1_2.connectFlow(clearSelection: Boolean) {
    if (l0_2.c(m().b)) return
    g?.a(d_2.a(a_2.C(m())))
    if (!clearSelection) return
    val end = l0_2.e(m().b)
    val newValue = a1_2.e(
        m().a,
        d0_2.b(end, end)
    )
    c.h(newValue)
    v = l0_2(newValue.b)
    p(c0_2.None)
}
*/
