/*
 * Runs one of several activity-level jobs, chosen by the phase number fixed at construction.
 * Phases 0 and 4 start the VPN automatically with an app-launch trigger. Phase 1 refreshes the
 * view model in an endless loop. Phase 3 stores consent and hands off to ViewModelTasks phase 0.
 * Phase 5 shares a diagnostics report. Any other phase either starts the VPN for the user or asks
 * for the notification permission.
 */
package app.update

import android.content.Intent
import app.api.ConnectionTrigger
import app.api.DiagnosticsReporter
import app.api.VpnController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.lanvivik.android.MainActivity

class MainActivityTasks(
    private val phase: Int,
    private val activity: MainActivity,
) {
    /**
     * For phase 1 run never returns normally. It can only end through cancellation during delay,
     * so it must run in a coroutine that is cancelled with the activity.
     */
    suspend fun run() {
        when (phase) {
            0 -> VpnController.startAutomatically(activity, ConnectionTrigger.APP_LAUNCH)
            1 -> while (true) {
                activity.getViewModel().refresh(false)
                // 4 × 60 × 60 × 1000 = 14,400,000 ms, so refresh(false) runs once right away and
                // then every four hours.
                delay(4L * 60L * 60L * 1_000L)
            }
            2 -> androidx.lifecycle.n0_2.i(activity.e, androidx.lifecycle.o_2.STARTED) {
                collectUiEvents(activity)
            }
            3 -> {
                activity.getViewModel().sessionStore.secureStorage.putValue("fallback_consent", "yes")
                val viewModel = activity.getViewModel()
                // launch starts a separate coroutine, so run returns without waiting for
                // ViewModelTasks phase 0 to finish.
                viewModel.launch {
                    ViewModelTasks(0, viewModel).run()
                }
            }
            4 -> VpnController.startAutomatically(activity, ConnectionTrigger.APP_LAUNCH)
            5 -> {
                val report = DiagnosticsReporter.getInstance(activity).buildReportText()
                activity.startActivity(
                    Intent.createChooser(
                        Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", report),
                        "Поделиться диагностикой",
                    )
                )
            }
            else -> {
                val viewModel = activity.getViewModel()
                val secureStorage = viewModel.sessionStore.secureStorage
                // On the first call the flag is not yet "yes", so it is stored before the
                // permission request. Every later call starts the VPN with a user trigger,
                // whatever answer the user gave.
                if (secureStorage.getValue("notifications_asked") == "yes") {
                    VpnController.start(activity, ConnectionTrigger.USER)
                } else {
                    secureStorage.putValue("notifications_asked", "yes")
                    activity.fileLauncher.t("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }
}
