/*
 * Handles the activity's side of the update flow. It collects string events from the view model
 * and maps each one to an update install, VPN preparation, the unknown-sources settings screen or
 * an external link. It also hands a verified downloaded APK to the system package installer
 * through a FileProvider URI.
 */
package app.update3

import android.content.ClipData
import android.content.Intent
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lanvivik.android.MainActivity

/** The compiled lambda that MainActivity starts by index: 0 collectUpdates, 1 installPendingUpdate. */
class UpdateInstaller(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (index == 0) collectUpdates(scope, activity) else installPendingUpdate(activity)

internal companion object {
    suspend fun collectUpdates(scope: CoroutineScope, activity: MainActivity) {
        // The periodic check is launched as a child of the collecting scope, so it is cancelled
        // together with the collection.
        scope.launch {
            StartupActions.periodicUpdateCheck(activity)
        }
        // Any string not matched below is opened as an external link, including the bot URL
        // emitted by openBotLink.
        activity.getViewModel().updateEvents.collect {
            when (it) {
                "install_update" -> activity.installUpdate()
                // After the fallback-DNS consent: the VPN consent (UpdateCallback 0 goes on), else the start.
                "prepare_vpn" -> a3.p_2.prepareVpn(activity)
                "install_permission" -> activity.authLauncher.launch(
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        "package:${activity.packageName}".toUri()
                    )
                )
                else -> MainActivity.openExternalLink(activity, it)
            }
        }
    }

    private suspend fun installPendingUpdate(activity: MainActivity) {
        // Returns quietly when verifyDownloadedApk gives null.
        val update = activity.getViewModel().verifyDownloadedApk() ?: return
        runCatching {
            // The authority is the package name plus .updates and must match the app's declared
            // FileProvider. Otherwise getUriForFile throws, and the failure message is shown.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.updates",
                update
            )
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Putting the URI into clipData as well lets the read grant flag cover it when the
            // installer activity is launched.
            intent.clipData = ClipData.newRawUri(
                "LanviVik update",
                uri
            )
            activity.settingsLauncher.launch(intent)
        }.onFailure {
            activity.getViewModel().showMessage(
                "Не удалось открыть установщик Android. Обновление сохранено; повторите попытку."
            )
        }
    }
}
}
