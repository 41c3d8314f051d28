/*
 * Builds one diagnostics event from a request's outcome, validating and clamping each field, then
 * appends it to the owner's stored event list. The owner supplies the shared fields, the mutex and
 * the storage. Any failure other than cancellation drops the event.
 */
package app.vpn

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.UUID

class DiagnosticsEventJob(
    private val owner: Diagnostics,
    private val endpoint: String,
    private val code: String,
    private val durationMs: Long,
    private val httpStatus: Int,
    private val requestId: String,
) {
    suspend fun run() {
        val diagnostics = owner
        try {
            val commonFields = diagnostics.commonFields()
            val event = buildJsonObject {
                put("endpoint", NetworkErrors.normalizeEndpoint(endpoint))
                put(
                    "code",
                    code.takeIf(NetworkErrors.knownCodes::contains) ?: "unexpected",
                )
                put("at", Instant.now().toString())
                // An id that does not parse as a UUID is replaced by a random UUID, so this field
                // is always a UUID string.
                put(
                    "request_id",
                    runCatching { UUID.fromString(requestId).toString() }
                        .getOrDefault(UUID.randomUUID().toString()),
                )
                // For example, 150000 becomes 120000 and -5 becomes 0; a status of 700 becomes
                // 599.
                put("duration_ms", durationMs.coerceIn(0L, 120_000L))
                put("http_status", httpStatus.coerceIn(0, 599))
                // These are added last, so a common field with the same name overwrites the
                // event's value.
                commonFields.forEach { (key, value) -> put(key, value) }
            }
            // Holding the lock across load and save stops two jobs from reading the same list and
            // losing one event.
            diagnostics.mutex.withLock {
                val storage = diagnostics.storage
                val encoded = JsonArray((diagnostics.loadEvents() + event).toList()).toString()
                storage.save("diagnostics_events", encoded)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still stops the coroutine instead of being swallowed
            // below.
            throw e
        } catch (e: Exception) {
            // Recording diagnostics is best effort; failures are ignored.
        }
    }
}
