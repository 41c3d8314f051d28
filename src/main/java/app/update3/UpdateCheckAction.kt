package app.update3

import android.os.Build
import app.vpn.coroutines.a1_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import l2.d0_2
import l2.l0_2
import s.d_2
import y.c0_2
import y4.a_2

suspend fun UpdateViewModel.checkForUpdates(updatePackageInfo: Boolean) {
    try {
        val update = updateDelegate.processItems(Build.SUPPORTED_ABIS.toList(), Build.VERSION.SDK_INT)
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
        _uiState.update {
            it.copy(
                message = "Не удалось проверить обновления. Проверьте интернет и повторите."
            )
        }
    } finally {
        // Runs on success, failure and cancellation alike, so the checking flag never stays set.
        _uiState.update { it.copy(isCheckingUpdates = false) }
    }
}

suspend fun UpdateViewModel.syncAccount(checkAvailableUpdate: Boolean) {
    accountRepository.flushUserSession(checkAvailableUpdate)
    _uiState.update {
        it.copy(
            isBusy = checkAvailableUpdate,
            userState = null
        )
    }
}

suspend fun UpdateViewModel.connectSession() {
    val connected = isConnected(settingsStore)
    val sessionPresent = uiState.value.isLoggedIn || sessionStore.preferences.load("session") != null
    // While a check is pending, pendingAction is forced false whatever the session state.
    if (checkPending) {
        _uiState.update {
            it.copy(
                isPackageBlockedForCurrentSdk = connected,
                pendingAction = false
            )
        }
    } else {
        val pending = sessionPresent && connected
        _uiState.update {
            it.copy(
                isPackageBlockedForCurrentSdk = connected,
                pendingAction = pending
            )
        }
    }
    // Depends only on a stored session, not on isLoggedIn.
    if (sessionStore.preferences.load("session") != null) {
        launchUpdateJob(taskState = null, action = UpdateErrorAction(this))
    }
}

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
