/*
 * Runs one connection pass under the manager's mutex: it picks the best network, then keeps the
 * session, moves it onto that network, reports offline, or rebuilds it. A rebuild bumps the
 * generation, closes the old engine, loads or fetches a config and asks the store for a new
 * VpnEngine. Each result is checked against the generation, so a newer attempt or a stop wins.
 * Failures either raise access denial or schedule a backed-off reconnect.
 */
package app.vpn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class ConnectionAttempt(
    private val owner: ConnectionManager,
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(owner) {
            mutex.withLock {
                // Recorded so that stop can cancel this attempt while it waits for the lock or
                // works.
                currentRequest = scope.coroutineContext[Job]
                if (!running) {
                    return
                }
                var target = monitor.selectBestDnsTarget()
                // There is nothing to do when the network is unchanged and the session was built
                // by the current generation.
                if (target == lastNetwork && connection != null && lastFailedGeneration == generation.get()) {
                    return
                }

                // The existing session may be moved onto the new network instead of being rebuilt.
                if (connection != null && (target == null || !target.privateDns) && !enabledProvider()) {
                    // A thrown error counts as false, so the pass falls through to the checks
                    // below.
                    if (runCatching { connection!!.setUnderlyingNetwork(target) }.getOrDefault(false)) {
                        lastNetwork = target
                        if (target == null) {
                            if (offlineSince == null) {
                                offlineSince = clock()
                            }
                            report(generation.get(), "offline")
                        } else {
                            offlineSince = null
                            report(generation.get(), "weak_network")
                        }
                        return
                    }
                }
                // With no network, an existing session is kept and only marked offline, and
                // offlineSince keeps the time the outage began.
                if (target == null && connection != null && !enabledProvider()) {
                    if (offlineSince == null) {
                        offlineSince = clock()
                    }
                    report(generation.get(), "offline")
                    return
                }

                // Bumping the generation makes any older attempt, reconnect or result fail
                // isCurrent from here on.
                val currentGeneration = generation.incrementAndGet()
                reconnectJob?.cancel()
                reconnectJob = null
                connection?.close()
                connection = null
                lastNetwork = target
                offlineSince = null
                if (target == null && enabledProvider()) {
                    report(currentGeneration, "offline")
                    return
                }
                if (target?.privateDns == true) {
                    report(currentGeneration, "private_dns")
                    return
                }
                report(currentGeneration, "access_check_required")
                try {
                    // With the provider enabled, no stored config is loaded, so a fetch is always
                    // made; the null-target case already returned above.
                    var configFile = if (enabledProvider()) null else config.configRepo.loadConfig()
                    if (target == null && configFile == null) {
                        report(currentGeneration, "offline")
                        return
                    }
                    if (configFile == null) {
                        // Registration is forced only when no subscription expiry is known.
                        configFile = config.configRepo.fetchConfig(
                            forceRegister = config.configRepo.subscriptionExpiresAt == null,
                        )
                    }
                    if (isCurrent(currentGeneration)) {
                        report(currentGeneration, "connecting")
                        val replacement = store.invoke(
                            target,
                            configFile,
                            LazyValueSupplier(0, currentGeneration, owner),
                            StatusCallback(0, currentGeneration, owner),
                        ) as VpnEngine
                        // If the generation moved while the engine was being built, the new engine
                        // is closed instead of kept.
                        if (!isCurrent(currentGeneration)) {
                            replacement.close()
                        } else {
                            connection = replacement
                            lastFailedGeneration = currentGeneration
                            // Success resets the backoff, so the next failure retries after one
                            // second.
                            backoffSeconds = 1
                            if (target == null) {
                                offlineSince = clock()
                                report(currentGeneration, "offline")
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by stop is not handled as a connection
                    // failure.
                    throw e
                } catch (e: NetworkException) {
                    if (isCurrent(currentGeneration)) {
                        // A 401 or 403, or a device-limit body, is reported as access denial and
                        // not retried; other network errors back off and reconnect.
                        if (e.reason == 401 || e.reason == 403 || e.responseBody == "device_limit_reached") {
                            val message = e.responseBody
                            owner.scope.launch(eventDispatcher) { onAccessDenied(currentGeneration, message) }
                        } else {
                            scheduleReconnect()
                        }
                    }
                } catch (_: Exception) {
                    if (isCurrent(currentGeneration)) {
                        scheduleReconnect()
                    }
                }
            }
        }
    }
}
