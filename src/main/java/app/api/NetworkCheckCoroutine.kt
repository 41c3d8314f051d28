/*
 * Reconciles the session's tunnel with the network the monitor reports, holding the session mutex
 * for the whole check. A tunnel that already matches is left alone. In the background, a tunnel
 * may be rebound to the new network, or kept and marked offline. Otherwise the generation is
 * bumped, the old tunnel is closed, and a new one is built from cached or fetched config. The
 * isCurrent checks drop the results of attempts that a newer generation has replaced.
 */
package app.api

import android.net.Network
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

class NetworkCheckCoroutine(private val controller: SubscriptionSession) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val session = controller
        val mutex = session.mutex
        mutex.lock()
        try {
            session.timer = currentCoroutineContext()[Job]
            if (!session.connected) return
            val current = session.networkMonitor.current()
            // Nothing to do when the reported network equals the stored one and the tunnel was
            // built under the current generation.
            if (current == session.network &&
                session.connection != null && session.connectionGeneration == session.generation.get()
            ) {
                return
            }
            // Rebinding is tried only with an existing tunnel, in the background, and when the new
            // network is absent or lacks private DNS. Any exception inside counts as not switched
            // and falls through to the checks below.
            if (session.connection != null && (current == null || !current.privateDns) && !session.isForeground()) {
                // Try to move the running tunnel onto the new network instead of reconnecting
                val switched = runCatching {
                    val tunnel = session.connection!!
                    val service = tunnel.vpnService
                    if (service != null &&
                        service.setUnderlyingNetworks(
                            if (current != null) arrayOf(current.network) else emptyArray<Network>(),
                        )
                    ) {
                        tunnel.network = current
                        // After rebinding, pooled connections are evicted and the engine services
                        // are told that the network changed.
                        tunnel.engine?.connectionPool?.evictAll()
                        tunnel.engine?.services?.onNetworkChanged()
                        true
                    } else {
                        false
                    }
                }.getOrDefault(false)
                if (switched) {
                    session.network = current
                    if (current == null) {
                        // offlineSince keeps the first moment the session went offline, so
                        // repeated offline checks do not reset it.
                        if (session.offlineSince == null) {
                            session.offlineSince = session.currentTime()
                        }
                        session.setPhase(session.generation.get(), "offline")
                        return
                    }
                    session.offlineSince = null
                    session.setPhase(session.generation.get(), "weak_network")
                    return
                }
            }
            // With no network in the background, an existing tunnel is kept and only the phase
            // changes; no new generation starts.
            if (current == null && session.connection != null && !session.isForeground()) {
                if (session.offlineSince == null) {
                    session.offlineSince = session.currentTime()
                }
                session.setPhase(session.generation.get(), "offline")
                return
            }
            // A new attempt starts here. For example, generation 4 becomes 5, so isCurrent(4)
            // fails for any earlier attempt still in flight.
            val generation = session.generation.incrementAndGet()
            session.reconnectJob?.cancel()
            session.reconnectJob = null
            session.connection?.let { closeQuietly(it) }
            session.connection = null
            session.network = current
            session.offlineSince = null
            if (current == null && session.isForeground()) {
                session.setPhase(generation, "offline")
                return
            }
            if (current != null && current.privateDns) {
                session.setPhase(generation, "private_dns")
                return
            }
            session.setPhase(generation, "access_check_required")
            try {
                // In the foreground, config is always fetched. In the background, a cached config
                // is used when present, and with neither a network nor a cache the attempt ends
                // offline.
                var config = if (session.isForeground()) null else session.services.accessClient.cachedConfig()
                if (current == null && config == null) {
                    session.setPhase(generation, "offline")
                    return
                }
                if (config == null) {
                    val client = session.services.accessClient
                    config = client.fetchConfig(client.lastConfig == null)
                }
                if (session.isCurrent(generation)) {
                    session.setPhase(generation, "connecting")
                    val tunnel = session.tunnelFactory.create(
                        current,
                        config,
                        TunnelCallback(0, generation, session),
                        TunnelErrorCallback(0, generation, session),
                    )
                    // A tunnel created for a generation that is no longer current is closed
                    // instead of stored.
                    if (!session.isCurrent(generation)) {
                        closeQuietly(tunnel)
                    } else {
                        session.connection = tunnel
                        session.connectionGeneration = generation
                        session.retryAttempt = 1L
                        if (current == null) {
                            session.offlineSince = session.currentTime()
                            session.setPhase(generation, "offline")
                        }
                    }
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the generic Exception handler below does not turn it
                // into a retry.
                throw error
            } catch (error: ApiException) {
                if (session.isCurrent(generation)) {
                    val code = error.code
                    // Codes 401 and 403 and the reason device_limit_reached count as access
                    // denial. That case is handled by a coroutine launched on the session
                    // dispatcher rather than awaited here. Any other API error schedules a retry.
                    if (code != 401 && code != 403 && error.reason != "device_limit_reached") {
                        session.scheduleRetry()
                    } else {
                        val reason = error.reason
                        session.scope.launch(session.dispatcher) {
                            AccessDeniedCoroutine(session, generation, reason)(this)
                        }
                    }
                }
            } catch (error: Exception) {
                if (session.isCurrent(generation)) {
                    session.scheduleRetry()
                }
            }
        } finally {
            mutex.unlock()
        }
    }
}
