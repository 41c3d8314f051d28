/*
 * Drives UpdateViewModel's startup sequence and pushes strings into its updateEvents for the
 * activity's collector to act on.
 */
package app.update3

import app.tasks.SessionRefreshTask
import app.vpn.JsonPrinting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object BackgroundTasks {
    suspend fun startup(viewModel: UpdateViewModel) {
        viewModel.restorePendingUpdate()
        // The session refresh runs on the IO dispatcher and must finish before startupInProgress
        // is cleared and the update check starts.
        withContext(Dispatchers.IO) {
            SessionRefreshTask(viewModel.authApi).run()
        }
        viewModel.startupInProgress = false
        viewModel.checkForUpdates(false)
    }

    suspend fun openBotLink(viewModel: UpdateViewModel) {
        // Returns without emitting when there is no account or it has no bot_url.
        val account = viewModel.uiStateFlow.value.account ?: return
        val botUrl = JsonPrinting.getString(account, "bot_url") ?: return
        viewModel.updateEvents.emit(botUrl)
    }

    suspend fun installUpdateEvent(viewModel: UpdateViewModel) {
        viewModel.updateEvents.emit("install_update")
    }
}
