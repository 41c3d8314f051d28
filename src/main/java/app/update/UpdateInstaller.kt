/*
 * Connects the view model's event flow to MainActivity and passes a downloaded update file to the
 * Android package installer through a FileProvider content URI.
 */
package app.update

import android.content.ClipData
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lanvivik.android.MainActivity

class UpdateInstaller(
    private val activity: MainActivity,
) {
    // Never returns: the event flow is collected for as long as the scope lives.
    suspend fun CoroutineScope.watchTasks() {
        launch { activity.runTasks() }
        activity.viewModel.events.collect { activity.handleEvent(it) }
    }

    suspend fun installDownloadedUpdate() {
        // Returns silently when no downloaded file is available.
        val file = activity.viewModel.awaitDownloadedFile() ?: return
        val installed = runCatching {
            // The authority is the package name plus ".updates"; it must match a FileProvider
            // declared for the app, or getUriForFile throws and the runCatching block fails.
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.updates",
                file,
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                clipData = ClipData.newRawUri("Vexlo update", uri)
            }
            activity.notificationPermissionLauncher.launch(intent)
        }
        // Any exception from building the URI or launching the intent only sets a message, and the
        // downloaded file is not touched.
        if (installed.isFailure) {
            activity.viewModel.setMessage("Не удалось открыть установщик Android. Обновление сохранено; повторите попытку.")
        }
    }
}
