/*
 * Runs suspendable UI and session steps so that whatever they publish is undone when they end: a
 * floating action mode shown until a result arrives, a session value held only while awaited, and
 * a loading flag on the update screen. updateState turns failures of its block into screen state
 * and signs out on revoked sessions, while invoke turns any refresh failure into a SessionFailure.
 */
package app.auth.session

import i5.ErrorAction
import kotlinx.coroutines.flow.update
import app.update3.ScreenState
import app.update3.UpdateViewModel
import app.update3.copy
import app.vpn.NetworkException
import app.vpn.SecureIdStore
import app.vpn.VpnController
import java.util.concurrent.CancellationException

object SessionRefreshCoroutine {

    // Снимает признак загрузки
    fun isRetryableState(state: ScreenState): ScreenState {
        return state.copy(busy = false)
    }

    /* Library code, out of the build (README).
    suspend fun showActionMode(host: d0.h_2, request: f0.e_2) {
        val tracker = host.e
        val anchorView = host.a
        val resultHandler = d0.e_2()
        var callback = d0.d_2(resultHandler, d0.b_2(host, request, 0), d0.b_2(host, request, 1), anchorView)
        val transform = host.b
        // A non-null host.b may replace the callback; if it returns null, the original callback is
        // kept.
        if (transform != null) {
            val updated = transform(callback)
            if (updated != null) {
                callback = updated
            }
        }

        // Показываем меню
        if (Looper.myLooper() != anchorView.handler?.looper) {
            // Если мы на чужом потоке: создаем (один раз) задачу для UI-потока
            var runnable = host.i
            // The posted runnable is cached in host.i, so later calls off the UI thread reuse it.
            // If the view has no handler, the looper comparison is unequal and the menu is posted
            // as well.
            if (runnable == null) {
                runnable = d0.f_2(host, callback, resultHandler, 0)
                host.i = runnable
            }
            // Отправляем задачу в очередь сообщений. Она выполнится, когда UI-поток освободится.
            anchorView.post(runnable)
        } else {
            // Если мы уже на правильном потоке, выполняем действие напрямую
            host.h = anchorView.startActionMode(d0.v_2(callback), ActionMode.TYPE_FLOATING)
                ?: return
        }

        // Приостанавливаем корутину здесь до тех пор, пока ResultHandler не получит результат,
        // затем закрываем меню и снимаем отложенную задачу.
        try {
            // Reached only if the menu was posted or started; a null startActionMode returns
            // before this point and skips the cleanup below.
            resultHandler.a.a()
        } finally {
            tracker.a()
            host.h?.finish()
            // Removing the runnable stops a post that is still queued from showing the menu after
            // the wait has ended.
            host.i?.let {
                anchorView.removeCallbacks(it)
            }
            host.h = null
        }
    }

    suspend fun awaitSession(owner: f0.c_2, session: f0.b_2) {
        val sessionState = owner.c
        try {
            // The value is published only while session.b.a() runs; the finally resets it to null
            // even when the coroutine is cancelled.
            sessionState.setValue(session)
            session.b.a()
        } finally {
            sessionState.setValue(null)
        }
    }
    */

    suspend fun updateState(viewModel: UpdateViewModel, block: suspend () -> Unit) {
        viewModel.uiState.update { it.copy(busy = true, error = null) }
        try {
            block()
        } catch (e: NetworkException) {
            // Сессия отозвана: сбрасываем данные и просим войти заново
            if (e.reason != 401 &&
                !listOf("session_revoked", "device_disabled", "invalid_refresh").contains(e.responseBody)
            ) {
                // Reached only when the status is not 401 and the code is none of the three. For
                // example, 500 with "session_revoked" still signs out, while 500 with any other
                // code goes to ErrorAction.
                viewModel.updateState(ErrorAction(8, e, viewModel))
            } else {
                SecureIdStore.clear(viewModel.getApplication(), true)
                VpnController.stop(viewModel.getApplication(), true)
                viewModel.uiState.update {
                    viewModel.signedOutState("Сессия завершена. Войдите через сайт.")
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch so that cancellation propagates instead of being
            // shown as a connection error.
            throw e
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(error = "Не удалось связаться с сервером. Проверьте интернет и повторите.")
            }
        } finally {
            // Runs on every exit, so the isLoading flag set at the start is always cleared,
            // including after cancellation or the signed-out replacement.
            viewModel.uiState.update { isRetryableState(it) }
        }
    }

    /* Library code, out of the build (README).
    suspend operator fun invoke(repository: AuthRepository): Pair<SessionResult, Boolean> {
        val result: SessionResult = try {
            repository.refreshSession(true)
        } catch (e: Throwable) {
            // Any Throwable becomes a SessionFailure carrying the current retry count, so invoke
            // itself never throws. The Boolean in the returned pair is always true.
            SessionFailure(e, repository.retryCounter().current())
        }
        return result to true
    }
    */
}
