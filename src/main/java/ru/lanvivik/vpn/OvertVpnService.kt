package ru.lanvivik.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import app.dispatch.TaskDispatcher
import app.update.ResponseCache
import app.vpn.ApiClient
import app.vpn.ConditionalStopAction
import app.vpn.ConnectionManager
import app.vpn.ConnectionState
import app.vpn.ConnectionStateHandler
import app.vpn.SerialCounter
import app.vpn.SessionLoader
import app.vpn.SessionRepository
import app.vpn.SetupDispatcher
import app.vpn.SyncTrigger
import app.vpn.VpnController
import app.vpn.VpnPrepareCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.lanvivik.android.R

/**
 * The VPN service. A start action (a SyncTrigger name, or the system's always-on start) prepares
 * and starts the connection; "stop" and "session_revoked" stop it. Phases go to VpnController and
 * the foreground notification.
 */
class OvertVpnService : VpnService() {
    lateinit var preferences: ResponseCache
    lateinit var coordinator: ConnectionManager

    /** Advanced by every start and stop; a setup step whose uid is no longer current reports nothing. */
    val generationGuard = SerialCounter()

    /** Advanced by every start and stop; a stop only ends the service while its token is the latest. */
    @JvmField val stopToken = SerialCounter()

    @JvmField var inForeground = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        preferences = ResponseCache(this)
        coordinator = ConnectionManager(
            SessionRepository(ApiClient(this)),
            ConnectionStateHandler(this, 0),
            SetupDispatcher(0, this),
            ConnectionStateHandler(this, 1),
            ConnectionStateHandler(this, 2),
        ) { TaskDispatcher(13, this).a() as Boolean }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (action == "stop" || action == "session_revoked") {
            generationGuard.next()
            stopWithState(if (action == "stop") "off" else action, stopToken.next(), startId, false)
            return START_NOT_STICKY
        }
        val trigger = when (action) {
            null -> SyncTrigger.PROCESS_RESTART
            SERVICE_INTERFACE -> SyncTrigger.ALWAYS_ON
            else -> SyncTrigger.valueOf(action)
        }
        val uid = generationGuard.next()
        stopToken.next()
        updateState("connecting", true)
        scope.launch {
            // The system starts these two itself, so the settings decide here.
            if (trigger == SyncTrigger.PROCESS_RESTART || trigger == SyncTrigger.ALWAYS_ON) {
                preferences.load(SessionLoader(this@OvertVpnService))
                if (!preferences.allowsAutoStart(trigger)) {
                    if (generationGuard.isCurrent(uid)) stopWithState("off", stopToken.next(), startId, false)
                    return@launch
                }
            }
            VpnPrepareCoroutine(this@OvertVpnService, uid, startId).run()
        }
        return START_STICKY
    }

    override fun onRevoke() {
        generationGuard.next()
        stopWithState("off", stopToken.next(), null, false)
    }

    override fun onDestroy() {
        scope.cancel()
        coordinator.monitor.close()
        super.onDestroy()
    }

    fun setStatus(phase: String, enabled: Boolean) = updateState(phase, enabled)

    fun updateState(phase: String, enabled: Boolean) {
        VpnController.setPhase(phase, enabled)
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_lanvivik)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(ConnectionState(phase, enabled).statusText)
            .setOngoing(true)
            .build()
        if (inForeground) {
            manager.notify(NOTIFICATION_ID, notification)
        } else if (enabled) {
            startForeground(NOTIFICATION_ID, notification)
            inForeground = true
        }
    }

    fun failSetup(reason: String, uid: Long, startId: Int, subscriptionInactive: Boolean) {
        if (!generationGuard.isCurrent(uid)) return
        preferences.setLastError(reason)
        stopWithState(reason, stopToken.next(), startId, subscriptionInactive)
    }

    /** Publishes the final phase, tears the connection down and then stops unless a newer start came. */
    fun stopWithState(phase: String, token: Long, startId: Int?, subscriptionInactive: Boolean) {
        // An inactive subscription is not retried by the next automatic start.
        if (subscriptionInactive) preferences.setConnectRequested(false)
        updateState(phase, false)
        coordinator.stop { ConditionalStopAction(this, token, startId, 2).a() }
    }

    private companion object {
        const val CHANNEL = "vpn"
        const val NOTIFICATION_ID = 1
    }
}
