/*
 * Bundles several view-model actions into one suspend callable that picks its body by an integer
 * variant. Every branch works through the shared view model: it calls its repository, API,
 * diagnostics or connectivity helpers and writes the outcome into the `uiState` flow with
 * `update`. Some branches also emit on `eventFlow` or launch follow-up work in `viewModelScope`,
 * so that work outlives the current call.
 */
package app.update

import androidx.lifecycle.viewModelScope
import app.api.NetworkException
import app.api.VpnController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Instances are handed wherever a `suspend () -> Unit` is expected, so `invoke` is the only entry
 * point and `variant` is fixed at construction.
 */
class VpnActionCoroutine(
    val viewModel: UpdateViewModel,
    val variant: Int
) : suspend () -> Unit {

    // One class serves several view model actions; the variant selects which one runs.
    override suspend fun invoke() = when (variant) {
        // Any variant outside 0..5, including negatives, falls through to the diagnostics action.
        0 -> invokeSuspend0()
        1 -> invokeSuspend1()
        2 -> invokeSuspend2()
        3 -> invokeSuspend3()
        4 -> invokeSuspend4()
        5 -> invokeSuspend5()
        else -> invokeSuspend6()
    }

    private suspend fun invokeSuspend3() {
        // The refreshed file replaces `updateFile` while every other state field is kept by
        // `copy`.
        val updateFile = viewModel.repository.refresh()
        viewModel.uiState.update { it.copy(updateFile = updateFile) }
    }

    private suspend fun invokeSuspend4() {
        viewModel.refreshSession()
    }

    private suspend fun invokeSuspend5() {
        // Same as variant 3, but when logged out it returns without touching state.
        if (!viewModel.uiStateHolder.value.loggedIn) {
            return
        }
        val updateFile = viewModel.repository.refresh()
        viewModel.uiState.update { it.copy(updateFile = updateFile) }
    }

    private suspend fun invokeSuspend6() {
        // On success the try block returns early, so the message update at the end runs only for
        // failures.
        val message = try {
            val reportNumber = viewModel.diagnostics.sendReport(true)
            viewModel.uiState.update { it.copy(diagnosticsMessage = "Отчёт отправлен. Номер: " + reportNumber) }
            return
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            when {
                t is NetworkException && t.errorCode == 404 ->
                    "Сервер приёма диагностики ещё не опубликован (HTTP 404). Журнал сохранён на телефоне."
                t is NetworkException && t.errorCode == 429 ->
                    "Слишком частые отчёты. Попробуйте позже."
                t is NetworkException && t.errorCode == 503 ->
                    "Приём диагностики временно выключен. Журнал сохранён на телефоне."
                // An exception not matched above lands here, for example a NetworkException with
                // code 500, unless it is an IllegalStateException whose message is "no_events".
                t !is IllegalStateException || t.message != "no_events" ->
                    "Отправка не удалась. Журнал сохранён на телефоне; попробуйте после восстановления сети."
                // Nothing new to send: point at the last report, if there was one.
                else -> viewModel.diagnostics.store.getString("diagnostics_last_report")
                    ?.let { "Новых событий нет. Последний отправленный отчёт: " + it }
                    ?: "Журнал пока пуст. Повторите действие с ошибкой."
            }
        }
        viewModel.uiState.update { it.copy(diagnosticsMessage = message) }
    }

    private suspend fun invokeSuspend1() {
        viewModel.api.request("me")
        // The phase is read only after the request completes, and the lambda captures that value.
        val phase = VpnController.phaseState.value
        viewModel.send { phase }
    }

    private suspend fun invokeSuspend0() {
        val uiState = viewModel.uiState

        if (!viewModel.uiStateHolder.value.loggedIn) {
            uiState.update { it.copy(error = "Сначала войдите через сайт.") }
            return
        }

        // When the preference is absent or false, registration is skipped and the screen moves
        // straight to home.
        if (!viewModel.connectivity.prefs.getBoolean("disconnect_on_poor_network", false)) {
            uiState.update { it.copy(screen = "home", menuOpen = false) }
            viewModel.eventFlow.emit("prepare_vpn")
            return
        }

        try {
            viewModel.apiClient.registerAndFetch(true)
        } catch (e: NetworkException) {
            // Only the device-limit reason is handled here; any other exception propagates to the
            // caller.
            if (e.reason != "device_limit_reached") {
                throw e
            }
            uiState.update {
                it.copy(
                    screen = "home",
                    error = "Лимит устройств исчерпан. Удалите ненужное устройство в Telegram-боте и повторите подключение."
                )
            }
            // Devices reload in a separate coroutine, so this action returns without waiting.
            viewModel.viewModelScope.launch { viewModel.loadDevices() }
            return
        }

        uiState.update { it.copy(screen = "home", menuOpen = false) }
        viewModel.eventFlow.emit("prepare_vpn")
    }

    private suspend fun invokeSuspend2() {
        VpnController.disconnect(viewModel.appContext(), true)
        val response = viewModel.repository.api.logout()
        // Local session state is cleared whatever the server returned, then the UI is reset to its
        // initial state.
        viewModel.sessionActive = false
        viewModel.uiState.update { viewModel.initialState(null) }
        // A null response means there is no follow-up handling.
        if (response != null) {
            viewModel.viewModelScope.launch { viewModel.handleLogoutResponse(response) }
        }
    }
}
