/*
 * Checks that a stored session and a "yes" fallback consent exist, then marks the connection as
 * requested and starts the coordinator. Every outcome, whether a failure or the start, is acted on
 * only while the generation guard still treats uid as current, so a superseded setup stays silent.
 */
package app.vpn

import java.io.IOException
import java.util.concurrent.CancellationException
import ru.lanvivik.vpn.OvertVpnService

class VpnPrepareCoroutine(
    val service: OvertVpnService,
    val uid: Long,
    val errorCode: Int,
) {
    suspend fun run() {
        val counter = service.generationGuard
        try {
            val sessionSnapshot = SecureIdStore(service)
            val session = sessionSnapshot.load("session")
            if (session == null) {
                // Results are only reported while this setup is still the current one.
                if (counter.isCurrent(uid)) {
                    service.preferences.clearSession()
                    service.failSetup("login_required", uid, errorCode, false)
                }
                return
            }
            if (sessionSnapshot.load("fallback_consent") != "yes") {
                if (counter.isCurrent(uid)) {
                    service.failSetup("setup_required", uid, errorCode, false)
                }
                return
            }
            // Both early returns above have passed, but a setup that became stale meanwhile stops
            // here before touching preferences or status.
            if (!counter.isCurrent(uid)) return
            service.preferences.clearLastError()
            service.preferences.setConnectRequested(true)
            DiagnosticsReporter.get(service).recordEvent("connection", "connecting")
            service.setStatus("connecting", true)
            service.coordinator.start()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine ends as cancelled rather than being
            // reported as a setup failure.
            throw e
        } catch (e: Exception) {
            if (counter.isCurrent(uid)) {
                // An IOException, for example from the coordinator start, reports "network", and
                // any other exception reports "unexpected".
                val reason = if (e is IOException) "network" else "unexpected"
                // The message is redacted before it reaches the diagnostic log.
                AppLogger.log(
                    "OvertVpnService",
                    "preparation failed: ${e.javaClass.simpleName}: ${NetworkErrors.redact(e.message.orEmpty())}",
                    null,
                )
                service.failSetup(reason, uid, errorCode, false)
            }
        }
    }
}
