/*
 * Sends a config to the server as diagnostics through a new ApiClient, and each sync flushes the
 * DiagnosticsReporter obtained for the application context.
 */
package app.vpn

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class ConfigSyncJob(context: Context) {
    val applyConfig: suspend (JsonObject) -> Unit = { config ->
        ApiClient(context).sendDiagnostics(config)
    }

    // Runs one sync; failures are ignored.
    val syncOnce: suspend CoroutineScope.() -> Unit = {
        runCatching {
            DiagnosticsReporter.get(context.applicationContext).flush(false)
        }
    }
}
