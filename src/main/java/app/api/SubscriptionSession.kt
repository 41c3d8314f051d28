/*
 * Drives reconnection and subscription checks for a connection across network changes, restarts
 * and stops. A generation counter marks each attempt: resetConnection and stop advance it, and
 * isCurrent drops any status or auth event whose generation is old or that arrives after stop.
 * Network changes, staleness and scheduleRefresh all lead to reconnect, which waits with doubling
 * backoff and then refreshes the config through the repository. Listener events are posted on the
 * main dispatcher, while the work runs on a supervised default-dispatcher scope.
 */
package app.api

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import app.util.closeQuietly
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong

class SubscriptionSession(
    private val repository: BackoffPolicy,
    stateHandler: ServiceStateHandler,
    private val listener: VpnDnsFunction,
    private val timer: ServiceStateHandler,
    private val backupTimer: ServiceStateHandler,
    private val isForeground: () -> Boolean,
) {
    @Volatile private var isConnected = false
    @Volatile private var connection: DnsTunnelSession? = null
    @Volatile private var lastActivityMillis: Long? = null
    @Volatile private var timeoutJob: Job? = null
    private var session: PhysicalNetwork? = null
    private var reconnectJob: Job? = null
    private var refreshJob: Job? = null

    private val eventDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val backoffDelay: suspend (Long) -> Unit = { seconds -> delay(seconds * 1000) }
    private val clock: () -> Long = { SystemClock.elapsedRealtime() }
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mutex = Mutex()
    /**
     * Bumped on every reset and stop, so work tagged with an older value is treated as stale.
     */
    private val generation = AtomicLong()
    private val networkMonitor =
        stateHandler.create { network ->
            if (session != network) {
                session = network
                reconnect()
            }
        }
    private var activeGeneration = -1L
    private var backoffSeconds = 1L

    private suspend fun checkSubscription(id: Long) {
        try {
            val expiry = repository.configRepository.subscriptionExpiry
            // An expiry already known to have passed fails locally with 403, without a request.
            if (expiry != null && !expiry.isAfter(Instant.now())) {
                throw NetworkException(403, 0, "subscription_inactive")
            }
            val configRepository = repository.configRepository
            // Device registration is requested only when no expiry is known yet.
            configRepository.fetchConfig(configRepository.subscriptionExpiry == null)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling reconnectJob stops this work instead of being swallowed
            // below.
            throw e
        } catch (e: NetworkException) {
            if (isCurrent(id) && (e.errorCode == 401 || e.errorCode == 403)) {
                val reason = e.reason
                // isCurrent is checked again on the main thread because a stop or reset may land
                // before delivery.
                scope.launch(eventDispatcher) {
                    if (isCurrent(id)) listener.onAuthError(reason)
                }
            }
        } catch (e: Exception) {
            // Other failures are ignored.
        }
    }

    suspend fun refreshIfStale() {
        val t = lastActivityMillis ?: return
        // Uses elapsed realtime, so with t at 10000 a reset happens once the clock reaches 100000.
        if (isForeground() && clock() - t >= 90_000L) {
            resetConnection(generation.get())
        }
    }

    private fun isCurrent(id: Long): Boolean = isConnected && generation.get() == id

    fun reportStatus(
        id: Long,
        status: String,
    ) {
        scope.launch(eventDispatcher) {
            if (isCurrent(id)) listener.onStatus(status)
        }
    }

    fun scheduleRefresh() {
        if (!isConnected) return
        scope.launch { resetConnection(generation.get()) }
    }

    private suspend fun resetConnection(id: Long) {
        mutex.withLock {
            if (isCurrent(id)) {
                generation.incrementAndGet()
                connection?.let { closeQuietly(it) }
                connection = null
                session = null
                lastActivityMillis = null
                reconnect()
            }
        }
    }

    fun reconnect() {
        reportStatus(generation.get(), "reconnecting")
        val s = backoffSeconds
        // Delays go 1, 2, 4 and so on up to 32, then stay at 60 seconds; the current delay is used
        // before it doubles.
        backoffSeconds = (s * 2).coerceAtMost(60)
        // Only the latest reconnect runs; an earlier pending one is cancelled mid-wait.
        reconnectJob?.cancel()
        reconnectJob =
            scope.launch {
                backoffDelay(s)
                checkSubscription(generation.get())
            }
    }

    fun start() {
        isConnected = true
        if (!networkMonitor.registered) {
            networkMonitor.connectivityManager.registerNetworkCallback(
                NetworkRequest
                    .Builder()
                    .addCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET,
                    ).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    .build(),
                networkMonitor.networkCallback,
            )
            networkMonitor.registered = true
        }
        if (refreshJob == null) {
            refreshJob =
                scope.launch { listener(this@SubscriptionSession) }
        }
        scheduleRefresh()
    }

    fun stop(onStopped: () -> Unit) {
        // Cleared first so that every pending event fails isCurrent from this point on.
        isConnected = false
        val incrementAndGet = generation.incrementAndGet()
        connection?.transport?.stream?.cancel()
        timeoutJob?.cancel()
        timeoutJob = null
        reconnectJob?.cancel()
        refreshJob?.cancel()
        refreshJob = null
        scope.launch {
            mutex.withLock {
                // Closes the connection only if no start and reset moved the generation on
                // meanwhile; onStopped still runs either way.
                if (generation.get() == incrementAndGet) {
                    connection?.let { closeQuietly(it) }
                    connection = null
                    session = null
                }
            }
            onStopped()
        }
    }
}
