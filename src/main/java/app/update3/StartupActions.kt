/*
 * Gives MainActivity seven startup and user actions behind one suspend function object, with the
 * action chosen by the index passed at construction. The actions reach the VPN through
 * VpnController, the update flow through the activity's view model, or the system through intents.
 * Two of them persist a string flag in the session store before acting.
 */
package app.update3

import android.Manifest
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.vpn.DiagnosticsReporter
import app.vpn.SyncTrigger
import app.vpn.VpnController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.lanvivik.android.MainActivity

/** The compiled lambda that MainActivity starts by index; its bodies follow in index order. */
class StartupActions(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Indexes 0 to 5 each pick a named action, and any other value, negatives included, requests
     * the notification permission.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (index) {
        0 -> startAutomatically(activity)
        1 -> periodicUpdateCheck(activity)
        2 -> installUpdatesWhenStarted(activity)
        3 -> fallbackConsentAndCheck(activity)
        4 -> startAutomaticallyOnResume(activity)
        5 -> shareDiagnostics(activity)
        else -> requestNotificationPermission(activity)
    }

internal companion object {
    suspend fun startAutomatically(activity: MainActivity) {
        VpnController.startAutomatically(
            activity,
            SyncTrigger.APP_LAUNCH
        )
    }

    suspend fun periodicUpdateCheck(activity: MainActivity) {
        while (true) {
            activity.getViewModel().checkForUpdates(false)
            // Pauses 4 × 60 × 60 × 1000 = 14,400,000 ms, or four hours, between checks, and the
            // loop ends only when the calling coroutine is cancelled.
            delay(4 * 60 * 60 * 1000L)
        }
    }

    suspend fun installUpdatesWhenStarted(activity: MainActivity) {
        // repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it
        // when the activity drops below that state, so update events are collected only while it
        // is started.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UpdateInstaller.collectUpdates(this, activity)
        }
    }

    suspend fun fallbackConsentAndCheck(activity: MainActivity) {
        activity.getViewModel().authApi.sessionStore.save("fallback_consent", "yes")
        activity.getViewModel().launchUpdateCheck()
    }

    suspend fun startAutomaticallyOnResume(activity: MainActivity) {
        VpnController.startAutomatically(
            activity,
            SyncTrigger.APP_LAUNCH
        )
    }

    suspend fun shareDiagnostics(activity: MainActivity) {
        val report = DiagnosticsReporter.get(activity).buildReport()
        activity.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, report),
                "Поделиться диагностикой"
            )
        )
    }

    suspend fun requestNotificationPermission(activity: MainActivity) {
        val store = activity.getViewModel().authApi.sessionStore
        // On the first call the flag is absent, so it is saved and the permission dialog is
        // launched. Every later call skips the request and starts the VPN with the USER trigger.
        if (store.load("notifications_asked") == "yes") {
            VpnController.start(activity, SyncTrigger.USER)
            return
        }
        store.save("notifications_asked", "yes")
        activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
}
