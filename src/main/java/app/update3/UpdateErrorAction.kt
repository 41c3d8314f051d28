/*
 * Runs one suspending view-model action picked by variant. Apart from variant 4, which delegates
 * to refreshSession, the actions report their results through viewModel.uiState. Failures other
 * than the ones handled here go up to whoever invokes the action.
 */
package app.update3

import androidx.lifecycle.viewModelScope
import app.vpn.NetworkException
import app.vpn.VpnController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model's actions, one class chosen by variant (the callers' UpdateViewModelTask and
 * ConnectBlock are this class): 0 connect, 1 diagnose, 2 logout, 3 services, 4 session refresh, 5
 * services when signed in, 6 diagnostics upload.
 */
class UpdateErrorAction(
    private val viewModel: UpdateViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend () -> Unit {

    /**
     * The single-argument form defaults to variant 4, the session refresh.
     */
    constructor(viewModel: UpdateViewModel) : this(viewModel, null, 4)

    override suspend fun invoke() = when (variant) {
        0 -> connect()
        1 -> diagnose()
        2 -> logout()
        3 -> refreshServices()
        4 -> viewModel.refreshSession()
        // Variant 5 does nothing when signed out, and any variant above 5 or below 0 falls to the
        // diagnostics upload.
        5 -> if (viewModel.uiState.value.loggedIn) refreshServices() else Unit
        else -> sendDiagnostics()
    }

    /** Registers the device first, so the device limit is shown here, then asks the activity to prepare the VPN. */
    private suspend fun connect() {
        val uiState = viewModel.uiState
        if (!uiState.value.loggedIn) {
            uiState.update { it.copy(error = "Сначала войдите через сайт.") }
            return
        }
        try {
            viewModel.sessionRepository.configRepo.fetchConfig(true)
        } catch (e: NetworkException) {
            // Only the device-limit body is handled here; any other NetworkException from
            // fetchConfig goes up to the caller, and no prepare_vpn event is sent.
            if (e.responseBody != "device_limit_reached") throw e
            val devices = viewModel.sessionRepository.devices()
            uiState.update {
                it.copy(
                    screen = "home",
                    devices = devices,
                    replaceDevice = true,
                    error = "Лимит устройств исчерпан. Удалите ненужное устройство в Telegram-боте и повторите подключение.",
                )
            }
            return
        }
        // Reached only when fetchConfig succeeded; the screen is set to home before prepare_vpn is
        // emitted.
        uiState.update { it.copy(screen = "home") }
        viewModel.updateEvents.emit("prepare_vpn")
    }

    private suspend fun diagnose() {
        viewModel.sessionRepository.connection()
        val phase = VpnController.phaseFlow.value
        viewModel.uiState.update { it.copy(diagnosticStatus = "API доступен. " + phase.getStatusText()) }
    }

    private suspend fun logout() {
        VpnController.stop(viewModel.getApplication(), false)
        val session = viewModel.authApi.clearLocalSession()
        // State is reset whether or not a session was stored; the server is told in the background.
        viewModel.uiState.update { viewModel.signedOutState(null) }
        if (session != null) {
            // Launched in viewModelScope so the server logout can outlive this action, and
            // runCatching swallows its failure.
            viewModel.viewModelScope.launch { runCatching { viewModel.authApi.logout(session) } }
        }
    }

    private suspend fun refreshServices() {
        val services = viewModel.sessionRepository.reset()
        viewModel.uiState.update { it.copy(services = services) }
    }

    private suspend fun sendDiagnostics() {
        val message = try {
            val reportNumber = viewModel.userSession.flush(true)
            viewModel.uiState.update { it.copy(diagnosticStatus = "Отчёт отправлен. Номер: " + reportNumber) }
            // A successful upload returns here, so the message built by the catch below never
            // replaces the report number.
            return
        } catch (t: CancellationException) {
            throw t
        } catch (t: Exception) {
            when {
                t is NetworkException && t.reason == 404 ->
                    "Сервер приёма диагностики ещё не опубликован (HTTP 404). Журнал сохранён на телефоне."
                t is NetworkException && t.reason == 429 ->
                    "Слишком частые отчёты. Попробуйте позже."
                t is NetworkException && t.reason == 503 ->
                    "Приём диагностики временно выключен. Журнал сохранён на телефоне."
                // Any other failure, including a NetworkException with another code such as 500,
                // gets the generic retry message. Only an IllegalStateException whose message is
                // "no_events" reaches the last-report text, or the empty-journal text when no
                // report id is stored.
                t !is IllegalStateException || t.message != "no_events" ->
                    "Отправка не удалась. Журнал сохранён на телефоне; попробуйте после восстановления сети."
                else -> viewModel.authApi.sessionStore.load("diagnostics_last_report")
                    ?.let { "Новых событий нет. Последний отправленный отчёт: " + it }
                    ?: "Журнал пока пуст. Повторите действие с ошибкой."
            }
        }
        viewModel.uiState.update { it.copy(diagnosticStatus = message) }
    }
}
