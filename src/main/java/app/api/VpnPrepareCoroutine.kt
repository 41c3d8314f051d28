/*
 * Decides how the VPN service proceeds when asked to prepare a connection. With no stored session
 * it fails with login_required, and with fallback consent "yes" it clears the last error, marks
 * the connection as requested, records a connecting event and starts the coordinator. Otherwise it
 * fails with setup_required. Each state change first checks that networkId is still current, so a
 * superseded attempt changes nothing. Exceptions other than cancellation are logged and reported
 * as network for IOException and as unexpected for the rest.
 */
package app.api

import ru.lanvivik.vpn.OvertVpnService
import java.io.IOException
import java.util.concurrent.CancellationException

internal class VpnPrepareCoroutine(
    private val service: OvertVpnService,
    private val networkId: Long,
    private val startId: Int,
) {
    suspend fun invoke(): Unit {
        // The generation is read once so every later isCurrent check uses the same object.
        val generation = service.generation
        try {
            val store = SecureStorage(service)
            val session = store.get("session")
            if (session == null) {
                if (generation.isCurrent(networkId)) {
                    service.preferences.clearSession()
                    service.fail("login_required", networkId, startId, false)
                }
                // Returns even when the attempt is stale, so a missing session never reaches the
                // consent check.
                return
            }
            val fallback = store.get("fallback_consent")
            if (fallback == "yes") {
                // A stale attempt stops before touching preferences or starting the coordinator.
                if (!generation.isCurrent(networkId)) return
                service.preferences.clearLastError()
                service.preferences.setConnectRequested(true)
                DiagnosticsReporter.getInstance(service).recordEvent("connection", "connecting")
                service.updateStatus("connecting", true)
                service.coordinator.start()
                return
            }
            if (generation.isCurrent(networkId)) {
                service.fail("setup_required", networkId, startId, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (generation.isCurrent(networkId)) {
                // An IOException is classed as network, and any other exception as unexpected.
                val type = if (e is IOException) "network" else "unexpected"
                val simpleName = e.javaClass.simpleName
                val message = e.message ?: ""
                // The message is passed through ErrorFormatter.format before it is logged.
                DiagnosticsReporter.log("OvertVpnService", "preparation failed: $simpleName: ${ErrorFormatter.format(message)}", null)
                service.fail(type, networkId, startId, false)
            }
        }
    }
}
