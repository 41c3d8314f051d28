/*
 * Restores a saved update, trims logs off the main thread, then checks for updates, all through a
 * shared MainViewModel, and pushes strings into its event flow for the UI.
 */
package app.update

import app.api.JsonUtils
import app.main.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupTasks(
    private val viewModel: MainViewModel,
) {
    suspend fun restoreAndCheck() {
        viewModel.restoreDownloadedUpdate()
        withContext(Dispatchers.IO) {
            viewModel.trimLogs()
        }
        viewModel.ready = false
        viewModel.checkForUpdates(false)
    }

    suspend fun openBotUrl() {
        // Emits nothing when no account is loaded or the account has no bot_url string.
        viewModel.uiState.value.account?.let { account ->
            JsonUtils.stringOrNull(account, "bot_url")?.let { viewModel.mutableEvents.emit(it) }
        }
    }

    suspend fun installUpdate() {
        viewModel.mutableEvents.emit("install_update")
    }
}
