/*
 * Drives the VPN session lifecycle. Start registers network callbacks and launches connection
 * attempts, network changes and reconnect timers launch further attempts, and stop cancels pending
 * work and closes the engine. Attempts, resets and teardown all run under one mutex, and a
 * generation counter marks which work is current. isCurrent needs both running and a matching
 * generation, so results from superseded work are dropped. Status and access-denied events are
 * posted to the main dispatcher, and reconnect delays double from 1 to 60 seconds.
 */
package app.vpn

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong

class ConnectionManager(
    val config: SessionRepository,
    monitorFactory: ConnectionStateHandler,
    val store: SetupDispatcher,
    @JvmField val backoffPolicy: ConnectionStateHandler,
    @JvmField val timeoutPolicy: ConnectionStateHandler,
    val enabledProvider: () -> Boolean,
) {
    internal val eventDispatcher: CoroutineDispatcher = Dispatchers.Main
    internal val readSyncCache: suspend (Long) -> Unit = { DelayJob(it).run() }
    @JvmField internal val clock: () -> Long = { android.os.SystemClock.elapsedRealtime() }
    /**
     * SupervisorJob keeps one failed child from cancelling the other launched jobs.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    val generation = AtomicLong()
    /**
     * The monitor's change callback launches connectIfRunning, so each network change starts an
     * attempt while running.
     */
    internal val monitor = monitorFactory { scope.launch { onNetworkChanged() } } as NetworkMonitor
    /**
     * Starts at -1 so it matches no generation value until an engine has been built.
     */
    var lastFailedGeneration = -1L
    var backoffSeconds = 1L

    @Volatile var running = false
    @Volatile var connection: VpnEngine? = null
    var lastNetwork: PhysicalNetwork? = null
    var reconnectJob: Job? = null
    private var startJob: Job? = null
    @JvmField @Volatile var offlineSince: Long? = null
    @Volatile var currentRequest: Job? = null

    fun start() {
        running = true
        // Callbacks are registered only once; later starts only launch attempts.
        if (!monitor.hasDefaultCallback) {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build()
            val connectivityManager = monitor.connectivityManager
            connectivityManager.registerNetworkCallback(request, monitor.defaultCallback)
            // Best-match tracking needs API 31; API 28 to 30 fall back to a plain network request.
            monitor.hasTrackingCallback = runCatching {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) {
                    connectivityManager.registerBestMatchingNetworkCallback(
                        request,
                        monitor.trackingCallback,
                        Handler(Looper.getMainLooper()),
                    )
                    true
                } else if (sdk < 28) {
                    false
                } else {
                    connectivityManager.requestNetwork(request, monitor.trackingCallback)
                    true
                }
            }.getOrDefault(false)
            monitor.hasDefaultCallback = true
        }
        // When startJob is empty, start launches two attempts, one through startJob and one
        // through connectIfRunning. Both queue on the mutex, and the second returns at the
        // unchanged-network check if the first built a session.
        if (startJob == null) {
            startJob = scope.launch { connectIfRunning() }
        }
        connectIfRunning()
    }

    fun stop(callback: () -> Unit) {
        running = false
        // Bumping the generation invalidates every in-flight attempt and reconnect before teardown
        // begins.
        val currentGeneration = generation.incrementAndGet()
        connection?.networkMonitor?.dispatcher?.c()
        currentRequest?.cancel()
        currentRequest = null
        reconnectJob?.cancel()
        startJob?.cancel()
        startJob = null
        scope.launch { DisconnectJob(this@ConnectionManager, currentGeneration, callback).invoke() }
    }

    fun scheduleReconnect() {
        report(generation.get(), "reconnecting")
        val delaySeconds = backoffSeconds
        // Delays double on each call and cap at 60, giving 1, 2, 4, 8, 16, 32, 60, 60.
        backoffSeconds = (backoffSeconds * 2).coerceAtMost(60)
        reconnectJob?.cancel()
        reconnectJob = scope.launch { retryAfterDelay(delaySeconds) }
    }

    private suspend fun retryAfterDelay(seconds: Long) {
        delay(seconds * 1000)
        connectIfRunning()
    }

    suspend fun checkAccess(generation: Long) {
        try {
            val expiresAt = config.configRepo.subscriptionExpiresAt
            // An expiry at or before now is raised as a 403, so it takes the access-denied path
            // below.
            if (expiresAt != null && !expiresAt.isAfter(Instant.now())) {
                throw NetworkException(403, 0, "subscription_inactive")
            }
            config.configRepo.fetchConfig(forceRegister = config.configRepo.subscriptionExpiresAt == null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            if (isCurrent(generation) && (e.reason == 401 || e.reason == 403)) {
                val message = e.responseBody
                scope.launch(eventDispatcher) { onAccessDenied(generation, message) }
            }
        } catch (_: Exception) {}
    }

    private fun onNetworkChanged() {
        connectIfRunning()
    }

    // Drops a session that has been offline for 90 seconds so a fresh one is built.
    internal suspend fun checkStaleOffline() {
        val since = offlineSince ?: return
        if (enabledProvider() && clock() - since >= 90_000) {
            resetConnection(generation.get())
        }
    }

    suspend fun resetConnection(generation: Long) {
        mutex.withLock {
            // Only the generation that asked may reset. Its own increment then supersedes it, so a
            // duplicate reset for the same generation is ignored.
            if (isCurrent(generation)) {
                this.generation.incrementAndGet()
                connection?.close()
                connection = null
                lastNetwork = null
                offlineSince = null
                scheduleReconnect()
            }
        }
    }

    fun connectIfRunning() {
        if (!running) {
            return
        }
        scope.launch { ConnectionAttempt(this@ConnectionManager).invoke(this) }
    }

    /**
     * For example, after stop running is false, so even the generation that stop just set is not
     * current.
     */
    fun isCurrent(generation: Long): Boolean = running && this.generation.get() == generation

    // Status updates are delivered on the event dispatcher.
    fun report(generation: Long, status: String) {
        scope.launch(eventDispatcher) { onStatus(generation, status) }
    }

    private suspend fun onStatus(generation: Long, status: String) {
        coroutineScope(ConnectionStateCoroutine(this, generation, status, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun onAccessDenied(generation: Long, message: String?) {
        coroutineScope(ConnectionStateCoroutine(this, generation, message, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}
