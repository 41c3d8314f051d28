/*
 * Runs one of five suspending jobs behind a single invoke, picked by the integer type fixed at
 * construction. The jobs are: showing a floating text action mode until it completes, publishing a
 * state entry until it completes, creating a session and marking the UI authorized, running a
 * refresh block and mapping its errors into UI state, and a connection attempt that turns thrown
 * errors into a failure result. owner and argument are cast per type, so each type must be paired
 * with matching owner and argument classes. UpdateViewModel.uiState is changed through
 * compare-and-set retry loops so concurrent writers are not lost.
 */
package app.auth

import android.os.Build
import android.os.Looper
import android.view.ActionMode
import app.api.NetworkException
import app.api.SecureStorage
import app.api.SessionApi
import app.api.VpnController
import app.connection.ConnectionFailure
import app.connection.ConnectionHolder
import app.connection.ConnectionResult
import app.menu.StateEntry
import app.menu.StateHolder
import app.menu.StringTransformHolder
import app.update.AppUpdater
import app.update.ScreenState
import app.update.UpdateViewModel
import java.util.concurrent.CancellationException

internal class SessionFlowCoroutine(
    private val owner: Any?,
    private val argument: Any?,
    private val type: Int,
) {
    /**
     * Fixes type 3, so invoke runs the refresh path with block as the argument.
     */
    constructor(vm: UpdateViewModel, block: suspend () -> kotlin.Unit) : this(vm, block, 3)

    /**
     * Fixes type 4; owner is null because the poll path reads only the argument.
     */
    constructor(holder: ConnectionHolder) : this(null, holder, 4)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any = when (type) {
        0 -> runActionMode(owner as ActionModeHost, argument as StringTransformHolder)
        1 -> runStateUpdate(owner as StateHolder, argument as StateEntry)
        2 -> runRefreshSession(owner as UpdateViewModel, argument as String)
        3 -> runRestoreDownloadedUpdate(owner as UpdateViewModel, argument as suspend () -> kotlin.Unit)
        else -> runPollConnection(argument as ConnectionHolder)
    }

    private suspend fun runActionMode(host: ActionModeHost, transform: StringTransformHolder): Any {
        val cleanup = host.handle
        val view = host.view
        val completion = ActionModeCompletion()
        val dispatcher = TextActionCallback(
            completion,
            ToolbarAction(host, transform, 0),
            ToolbarAction(host, transform, 1),
            view,
        )
        val onStart = host.onStart
        // onStart may supply a replacement callback; a null result keeps the dispatcher.
        val replaced = onStart?.invoke(dispatcher) as TextActionCallback?
        val callback = replaced ?: dispatcher
        // The action mode has to be started on the view's own thread
        if (Looper.myLooper() != view.handler?.looper) {
            // Off the view's thread, the runnable is cached on host so the finally block can
            // remove it if it has not run yet.
            view.post(host.runnable ?: ActionModeRunnable(host, callback, completion, 0).also { host.runnable = it })
        } else {
            val mode = view.startActionMode(ActionModeCallback(callback), ActionMode.TYPE_FLOATING)
            // If the view refuses the action mode, this returns at once without waiting and
            // without the cleanup below.
            if (mode == null) return kotlin.Unit
            host.mode = mode
        }

        try {
            // Suspends until completion is signalled; cancellation also reaches finally, which
            // disposes the handle, finishes the mode and drops any pending post.
            completion.completed.await()
        } finally {
            cleanup.dispose()
            host.mode?.finish()
            host.runnable?.let { view.removeCallbacks(it) }
            host.mode = null
        }
        return kotlin.Unit
    }

    private suspend fun runStateUpdate(holder: StateHolder, entry: StateEntry): Any {
        val flow = holder.flow
        try {
            flow.value = entry
            entry.completed.await()
        } finally {
            // Reset even on cancellation so observers never keep a stale entry.
            flow.value = null
        }
        return kotlin.Unit
    }

    private suspend fun runRefreshSession(vm: UpdateViewModel, session: String): Any {
        val api = vm.userRepository.api
        val device = "${Build.MANUFACTURER} ${Build.MODEL}"
        (api as SessionApi).createSession(session, device, "android")
        VpnController.stop(vm.context, false)
        // Read after the VPN is stopped; the same value sets both showSettings and showIndicator.
        val hasConnection = AppUpdater.hasActiveConnection(vm.context)
        var current: ScreenState
        // Retries when another writer changed uiState between the read and compareAndSet,
        // rebuilding the copy from the fresh value each time.
        do {
            val state = vm.uiState
            current = state.value
        } while (!state.compareAndSet(
                current,
                current.copy(
                    isAuthorized = true,
                    authError = null,
                    showSettings = hasConnection,
                    showIndicator = hasConnection,
                )
            ))
        vm.refreshSession()
        return kotlin.Unit
    }

    private suspend fun runRestoreDownloadedUpdate(
        vm: UpdateViewModel,
        block: suspend () -> kotlin.Unit,
    ): Any {
        var current: ScreenState
        // Sets isRefreshing and clears any old error before block runs.
        do {
            val state = vm.uiState
            current = state.value
        } while (!state.compareAndSet(current, current.copy(isRefreshing = true, authError = null)))

        try {
            block()
        } catch (expected: NetworkException) {
            // Unauthorized or revoked sessions end the session; other API errors are reported as usual
            if (expected.errorCode == 401 || expected.message in listOf(
                    "session_revoked",
                    "device_disabled",
                    "invalid_refresh"
                )
            ) {
                // For code 401 or one of the listed messages, the VPN is stopped, storage
                // reinitialized and the whole state replaced by the logged-out state.
                VpnController.stop(vm.context, true)
                SecureStorage.initialize(vm.authRepository.storage)
                do {
                    val state = vm.uiState
                    current = state.value
                } while (!state.compareAndSet(
                        current,
                        vm.loggedOutState("Сессия завершена. Войдите через сайт.")
                    ))
            } else {
                // Other API errors keep the current state and only set authError to the
                // exception's message.
                vm.updateState {
                    copy(authError = expected.message)
                }
            }
        } catch (expected: CancellationException) {
            // Rethrown so the generic catch below cannot turn cancellation into an error message.
            throw expected
        } catch (expected: Exception) {
            // Any other exception shows a fixed connectivity message.
            do {
                val state = vm.uiState
                current = state.value
            } while (!state.compareAndSet(
                    current,
                    current.copy(authError = "Не удалось связаться с сервером. Проверьте интернет и повторите.")
                ))
        } finally {
            // Runs on every exit, including cancellation, so isRefreshing never stays true.
            do {
                val state = vm.uiState
                current = state.value
            } while (!state.compareAndSet(current, stopRefreshing(current)))
        }
        return kotlin.Unit
    }

    private suspend fun runPollConnection(holder: ConnectionHolder): Any {
        val status: ConnectionResult = try {
            holder.connect(true)
        } catch (e: Throwable) {
            // The probe's error code is attached to the original throwable.
            val code = holder.probe().errorCode()
            ConnectionFailure(e, code)
        }
        // Both success and failure are paired with true.
        return Pair(status, true)
    }

    companion object {
        /**
         * Clears only isRefreshing and keeps every other field.
         */
        @JvmStatic
        fun stopRefreshing(state: ScreenState): ScreenState = state.copy(isRefreshing = false)
    }
}
