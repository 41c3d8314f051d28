/*
 * Starts and stops the VPN service and publishes the connection phase as a ConnectionState in
 * phaseState, which is read through phaseFlow. start, stop and startAutomatically each advance
 * clock. startAutomatically notes its generation before loading the session, and it gives up if
 * another call moved the clock during that load. Start failures are logged with redacted messages
 * and turned into phase strings such as "background_start_blocked".
 */
package app.vpn

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import app.update.ResponseCache as SessionHelper
import ru.lanvivik.vpn.OvertVpnService

/**
 * Starts and stops [OvertVpnService] and publishes the connection phase.
 */
object VpnController {
    /**
     * Starts as "off" and not enabled, and setPhase replaces the whole value on each change.
     */
    val phaseState = k5.c0_2.b(ConnectionState("off", false))

    /** Read-only view of [phaseState]. */
    @JvmField val phaseFlow = k5.x_2(phaseState)

    val clock = SerialCounter()

    @JvmStatic fun start(
        context: Context,
        trigger: SyncTrigger,
    ) {
        clock.next()
        // Set before launching, so a failure below overwrites "connecting" with the reason.
        setPhase("connecting", on = true)
        try {
            val intent =
                Intent(context, OvertVpnService::class.java)
                    .setAction(trigger.name)
            context.startForegroundService(intent)
        } catch (startException: RuntimeException) {
            val reason =
                when {
                    // The SDK check comes first because ForegroundServiceStartNotAllowedException
                    // exists only from Android 12 (S). On older releases a SecurityException still
                    // maps to "vpn_permission_required".
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        startException is ForegroundServiceStartNotAllowedException ->
                        "background_start_blocked"

                    startException is SecurityException -> "vpn_permission_required"
                    else -> "unexpected"
                }
            AppLogger.log(
                "ExampleVpn-Start",
                "start failed: ${startException.javaClass.simpleName}: " +
                    "${NetworkErrors.redact(startException.message.orEmpty())}",
                null,
            )
            setPhase(reason, on = false)
        }
    }

    @JvmStatic fun stop(
        context: Context,
        sessionExpired: Boolean,
    ) {
        // Invalidate every in-flight start.
        clock.next()
        // An expired session revokes it. Otherwise only auto-start is switched off.
        if (sessionExpired) {
            SessionHelper(context).revoke()
        } else {
            SessionHelper(context).setAutoStart(false)
        }
        val phase = if (sessionExpired) "session_revoked" else "off"
        setPhase(phase, on = false)
        // Failures to reach the service are ignored.
        runCatching {
            val intent =
                Intent(context, OvertVpnService::class.java).apply {
                    // The service is told why it is stopping, and this matches the phase already
                    // published.
                    action =
                        if (sessionExpired) {
                            "session_revoked"
                        } else {
                            "stop"
                        }
                }
            context.startService(intent)
        }
    }

    fun setPhase(
        phase: String,
        on: Boolean,
    ) {
        phaseState.value = ConnectionState(phase, on)
    }

    suspend fun startAutomatically(
        context: Context,
        trigger: SyncTrigger,
    ) {
        val generation = clock.next()
        val session = SessionHelper(context)
        val helper = SessionLoader(context)
        session.load(helper)
        // A start or stop made during the load leaves this generation stale, so the call returns
        // without touching the phase.
        if (!clock.isCurrent(generation)) return
        val allowed = session.allowsAutoStart(trigger)
        if (!allowed) return
        // Skipped while the published state is already enabled, for example during "connecting".
        if ((phaseFlow.e.value as ConnectionState).enabled) return
        // A non-null intent means VPN consent has not been granted. The phase is set and no
        // consent screen is launched here.
        val prepareIntent = VpnService.prepare(context)
        if (prepareIntent != null) {
            setPhase("vpn_permission_required", on = false)
            return
        }
        // start handles its own RuntimeException. This catch applies the same mapping to anything
        // that still escapes start.
        try {
            start(context, trigger)
        } catch (startException: Exception) {
            val reason =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        startException is ForegroundServiceStartNotAllowedException ->
                        "background_start_blocked"

                    startException is SecurityException -> "vpn_permission_required"
                    else -> "unexpected"
                }
            AppLogger.log(
                "ExampleVpn-Start",
                "startAutomatically failed: ${startException.javaClass.simpleName}: " +
                    "${NetworkErrors.redact(startException.message.orEmpty())}",
                null,
            )
            setPhase(reason, on = false)
        }
    }
}
