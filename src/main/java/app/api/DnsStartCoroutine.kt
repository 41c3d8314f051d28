/*
 * Runs one of two diagnostics actions chosen by variant. Variant 0 sends the given JSON object
 * through ApiClient, and any other variant asks the reporter singleton to maybe send, ignoring the
 * result and any failure.
 */
package app.api

import android.content.Context
import kotlinx.serialization.json.JsonObject

internal class DnsStartCoroutine(
    private val variant: Int,
    private val context: Context,
) {
    suspend fun invoke(argument: Any?) {
        when (variant) {
            0 -> {
                // A non-JsonObject argument throws ClassCastException, and nothing here catches
                // it.
                ApiClient(context).sendDiagnostics(argument as JsonObject)
            }
            else -> {
                // The result and any failure are ignored.
                runCatching {
                    DiagnosticsReporter.getInstance(context.applicationContext).maybeSend(false)
                }
            }
        }
    }
}
