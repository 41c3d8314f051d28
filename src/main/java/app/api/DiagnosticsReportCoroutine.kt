/*
 * Builds one diagnostics event as a JSON object from an error's service, code, duration, HTTP
 * status and request id, merges in the reporter's context fields, and appends it to the stored
 * event list. Values are clamped or normalized before they are stored. Cancellation is rethrown,
 * while any other failure is dropped, so recording never throws to the caller.
 */
package app.api

import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException

internal class DiagnosticsReportCoroutine(
    private val reporter: DiagnosticsReporter,
    private val service: String,
    private val code: String,
    private val durationMs: Long,
    private val httpStatus: Int,
    private val requestId: String,
) {
    suspend fun invoke() {
        try {
            val contextFields = reporter.contextFields()
            val event = buildJsonObject {
                put("endpoint", JsonPrimitive(ErrorFormatter.endpointName(service)))
                // Any code not in ErrorFormatter.validCodes is stored as "unexpected".
                put("code", JsonPrimitive(code.takeIf { it in ErrorFormatter.validCodes } ?: "unexpected"))
                put("at", JsonPrimitive(Instant.now().toString()))
                // An unparsable request id is replaced by a fresh random one.
                val normalizedRequestId = runCatching { UUID.fromString(requestId).toString() }
                    .getOrElse { UUID.randomUUID().toString() }
                put("request_id", JsonPrimitive(normalizedRequestId))
                // A duration of 150000 is stored as 120000, and a negative one as 0.
                put("duration_ms", durationMs.coerceIn(0L, 120000L))
                put("http_status", httpStatus.coerceIn(0, 599))
                // Context fields are put after the fixed keys, so a context key with the same name
                // replaces the fixed value.
                for ((key, value) in contextFields) {
                    put(key, value)
                }
            }
            // Load, append and store run under the mutex, so two concurrent reports cannot both
            // read the old list and lose one event.
            reporter.consentMutex.withLock {
                val storage = reporter.storage
                val events = reporter.loadEvents()
                storage.putValue("diagnostics_events", JsonArray((events + event).toList()).toString())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures while recording diagnostics are ignored.
        }
    }
}
