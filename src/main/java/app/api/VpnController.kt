/*
 * Keeps the app-wide VPN phase in a StateFlow and starts or stops the VPN service through intents.
 * Every entry point bumps a version counter. As a result, startAutomatically, which restores the
 * session first, gives up if another start or stop happened in the meantime. Service start
 * failures are mapped to phase codes and logged with a sanitized message.
 */
package app.api

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lanvivik.vpn.OvertVpnService

object VpnController {
    private val phaseFlow = MutableStateFlow(PhaseState("off", false))
    private val clock = VersionCounter()

    val phaseState: StateFlow<PhaseState> = phaseFlow.asStateFlow()

    fun start(context: Context, trigger: ConnectionTrigger) {
        // The phase becomes connecting, running before the service start is requested, so a
        // failure below overwrites it.
        clock.nextVersion()
        setPhase("connecting", true)
        try {
            context.startForegroundService(
                Intent(context, OvertVpnService::class.java).setAction(trigger.name),
            )
        } catch (error: RuntimeException) {
            // ForegroundServiceStartNotAllowedException exists only from API 31, hence the SDK
            // check before the type test.
            val code = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    error is ForegroundServiceStartNotAllowedException -> "background_start_blocked"

                error is SecurityException -> "vpn_permission_required"
                else -> "unexpected"
            }
            val line = "start failed: ${error.javaClass.simpleName}: ${ErrorFormatter.sanitize(error.message ?: "")}"
            DiagnosticsLog.warn("SampleNet-Start", line, null)
            setPhase(code, false)
        }
    }

    fun stop(context: Context, revoke: Boolean) {
        clock.nextVersion()
        if (revoke) {
            // Revoking clears the stored session, while a plain stop only turns auto-connect off.
            DeviceSession(context).clearSession()
        } else {
            DeviceSession(context).setAutoConnect(false)
        }
        setPhase(if (revoke) "session_revoked" else "off", false)
        // A failure to reach the service is ignored because the phase is already set.
        runCatching {
            context.startService(
                Intent(context, OvertVpnService::class.java)
                    .setAction(if (revoke) "session_revoked" else "stop"),
            )
        }
    }

    fun setPhase(phase: String, running: Boolean) {
        phaseFlow.value = PhaseState(phase = phase, running = running)
    }

    suspend fun startAutomatically(context: Context, trigger: ConnectionTrigger) {
        val token = clock.nextVersion()
        val session = DeviceSession(context)
        session.restore(SessionSource(context))
        // Returns early when a newer start or stop bumped the counter during restore, when this
        // trigger may not auto-start, or when the VPN is already running.
        if (!clock.isCurrent(token) || !session.canAutoStart(trigger) || phaseState.value.running) {
            return
        }
        // A non-null prepare intent means VPN consent has not been granted, so the phase reports
        // it instead of starting.
        if (VpnService.prepare(context) != null) {
            setPhase("vpn_permission_required", false)
            return
        }
        try {
            start(context, trigger)
        } catch (error: Exception) {
            val code = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    error is ForegroundServiceStartNotAllowedException -> "background_start_blocked"

                error is SecurityException -> "vpn_permission_required"
                else -> "unexpected"
            }
            val line = "startAutomatically failed: ${error.javaClass.simpleName}: ${ErrorFormatter.sanitize(error.message ?: "")}"
            DiagnosticsLog.warn("SampleNet-Start", line, null)
            setPhase(code, false)
        }
    }
}
