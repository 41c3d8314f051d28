/*
 * Collects timestamped network-call events and uploads them as diagnostics reports, together with
 * device metadata and recent app logs, once the user has consented. recordEvent appends events to
 * a JSON list in SecureIdStore under eventsLock, and recentEvents reads that list back, dropping
 * entries older than seven days. flush runs uploads one at a time under uploadLock, throttles
 * automatic calls by day, hour and minute, saves the report as pending before sending, and on
 * success removes only the events it sent. setConsent takes the same two locks in the same order
 * as flush, and buildReport renders the same data as readable text.
 */
package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The locks and scope belong to each instance, so they only order calls made on the same instance;
 * get hands out one shared instance.
 */
class DiagnosticsReporter(private val context: Context) {

    /**
     * A new ApiClient is built for every upload; an exception from sendDiagnostics leaves flush
     * before the pending report or the last-success time is cleared.
     */
    private val client: suspend (JsonObject) -> Unit = { payload -> ApiClient(context).sendDiagnostics(payload) }
    private val prefs = SecureIdStore(context)
    /**
     * SupervisorJob keeps one failed event write from cancelling the scope, so later recordEvent
     * calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val eventsLock = Mutex()
    private val uploadLock = Mutex()
    /**
     * Monotonic time of the last upload attempt in this process; starting at -60_000 makes
     * elapsedRealtime() minus it at least 60 000, so the first automatic flush always passes the
     * one-minute gate.
     */
    private var lastAttemptElapsed = -60_000L

    fun recordEvent(
        endpoint: String,
        code: String,
        status: Int = 0,
        durationMs: Long = 0L,
        requestId: String = UUID.randomUUID().toString(),
    ): Job {
        val redactedEndpoint = NetworkErrors.redact(endpoint)
        // Only codes in the known set appear verbatim in the log line, and anything else shows as
        // "unexpected"; the stored event below keeps the code as given.
        val safeCode = if (code in NetworkErrors.knownErrorCodes) code else null
        AppLogger.log(
            "LanviVik-Diag",
            "record: endpoint=$redactedEndpoint, code=${safeCode ?: "unexpected"}, status=$status, duration=${durationMs}ms, reqId=$requestId",
            null,
        )
        // The write runs asynchronously; the returned Job lets callers such as flush wait until
        // the event is persisted.
        return scope.launch {
            eventsLock.withLock {
                val event = buildJsonObject {
                    put("at", Instant.now().toString())
                    put("endpoint", NetworkErrors.redact(endpoint))
                    put("code", code)
                    put("http_status", status)
                    put("duration_ms", durationMs)
                    put("network", networkMetadata().string("network"))
                    put("request_id", requestId)
                }
                // Reading through recentEvents before appending drops expired or unparseable
                // entries, so each write also prunes the stored array.
                prefs.save("diagnostics_events", JsonArray(recentEvents() + event).toString())
            }
        }
    }

    /**
     * Reads current metadata, the VPN phase flow's current value, the logger's recent lines and
     * the stored events into plain text; nothing is uploaded or written.
     */
    suspend fun buildReport(): String {
        val d = deviceMetadata()
        val n = networkMetadata()
        val state = VpnController.phaseFlow.value
        return buildString {
            appendLine("=== ЖУРНАЛ ДИАГНОСТИКИ LANVIVIK ===")
            appendLine("Приложение: LanviVik ${d.string("app_version")} (SDK ${d.long("android_sdk")})")
            appendLine("Устройство: ${d.string("manufacturer")} ${d.string("model")}")
            appendLine("Текущее состояние: ${state.statusText} (phase: ${state.phase}, enabled: ${state.enabled})")
            appendLine("Сеть: ${n.string("network")} (validated: ${n.boolean("validated")}, vpn_active: ${n.boolean("vpn_present")})")
            appendLine("Энергосбережение: power_save=${d.boolean("power_save")}, battery_exempt=${d.boolean("battery_exempt")}")
            appendLine("Private DNS в Android: ${d.boolean("private_dns")}")
            appendLine()
            appendLine("--- ПОДРОБНЫЕ ЛОГИ СОБЫТИЙ ---")
            val logs = AppLogger.recentLogs()
            if (logs.isEmpty()) {
                appendLine("Журнал пуст (действий ещё не зафиксировано).")
            } else {
                logs.forEach { appendLine(it) }
            }
            appendLine()
            appendLine("--- СТРУКТУРИРОВАННЫЕ СОБЫТИЯ ---")
            val events = recentEvents()
            if (events.isEmpty()) {
                appendLine("Нет структурированных событий.")
            } else {
                events.toList().forEach { e ->
                    val at = e.string("at")
                    val endpoint = e.string("endpoint")
                    val code = e.string("code")
                    val status = e.long("http_status")
                    val durationMs = e.long("duration_ms")
                    val net = e.string("network")
                    appendLine("[$at] $endpoint -> $code (HTTP $status, ${durationMs}ms, net=$net)")
                }
            }
        }
    }

    /**
     * Returns the uploaded report id, or an empty string when an automatic call is skipped; manual
     * calls throw instead of skipping on missing consent and pass every time gate.
     */
    suspend fun flush(manual: Boolean): String = uploadLock.withLock {
        if (!isConsentGranted()) {
            if (manual) throw IllegalStateException("consent_required")
            return@withLock ""
        }

        val now = System.currentTimeMillis()
        val lastSuccess = prefs.load("diagnostics_last_success")?.toLongOrNull() ?: 0L
        val lastAttempt = prefs.load("diagnostics_last_attempt")?.toLongOrNull() ?: 0L
        // Automatic runs need 24 hours since the last success and one hour since the last attempt:
        // a success 23 hours ago skips even if the last attempt was two hours ago. Missing values
        // count as 0 and pass.
        if (!manual && (now - lastSuccess < 86_400_000L || now - lastAttempt < 3_600_000L)) return@withLock ""

        // The marker event is joined so it is on disk before the report is built; the attempt time
        // is saved even if the next gate returns.
        recordEvent("other", "ok").join()
        prefs.save("diagnostics_last_attempt", now.toString())
        // Guards against automatic calls less than a minute apart on the monotonic clock, so
        // wall-clock changes do not affect it.
        if (!manual && SystemClock.elapsedRealtime() - lastAttemptElapsed < 60_000L) return@withLock ""

        lastAttemptElapsed = SystemClock.elapsedRealtime()
        // Holding eventsLock keeps recordEvent from rewriting the list while the snapshot and
        // pending report are taken.
        val report = eventsLock.withLock {
            val events = recentEvents().toList()
            // A pending report is reused only while all of its events are from the last week
            val pending = prefs.load("diagnostics_pending")?.let { stored ->
                diagnosticsJson.parseToJsonElement(stored).jsonObject.takeIf { obj ->
                    obj["events"]!!.jsonArray.all {
                        Instant.parse(it.jsonObject.string("at")).isAfter(Instant.now().minusSeconds(604_800L))
                    }
                }
            }
            // A new report is saved as pending before it is sent, so a failed upload is resent
            // with the same report_id on the next flush.
            pending ?: run {
                if (events.isEmpty()) throw IllegalStateException("no_events")
                // The installation id is generated once and reused in every later report.
                val installationId = prefs.load("diagnostics_installation")
                    ?: UUID.randomUUID().toString().also { prefs.save("diagnostics_installation", it) }
                val built = buildJsonObject {
                    put("report_id", UUID.randomUUID().toString())
                    put("installation_id", installationId)
                    put("consent", true)
                    put("metadata", deviceMetadata())
                    put("events", JsonArray(events))
                    // Each log line is redacted and cut to 1000 characters.
                    put("logs", JsonArray(AppLogger.recentLogs().map { JsonPrimitive(NetworkErrors.redact(it).take(1000)) }))
                }
                prefs.save("diagnostics_pending", built.toString())
                built
            }
        }

        client(report)
        // Only events carried in the sent report are removed by request_id; events recorded while
        // the upload was in flight stay for the next report.
        val sentIds = report["events"]!!.jsonArray.map { it.jsonObject.string("request_id") }.toSet()
        eventsLock.withLock {
            prefs.save(
                "diagnostics_events",
                JsonArray(recentEvents().filter { it.string("request_id") !in sentIds }).toString(),
            )
            prefs.save("diagnostics_pending", null)
            prefs.save("diagnostics_last_report", report.string("report_id"))
            prefs.save("diagnostics_last_success", System.currentTimeMillis().toString())
        }
        report.string("report_id")!!
    }

    /**
     * Taking uploadLock then eventsLock, as flush does, makes a consent change wait for a running
     * upload and for event writes; revoking deletes stored events and the pending report, while
     * last-report and timing keys stay.
     */
    suspend fun setConsent(granted: Boolean) {
        uploadLock.withLock {
            eventsLock.withLock {
                prefs.save("diagnostics_consent", if (granted) "yes" else "no")
                if (!granted) {
                    prefs.save("diagnostics_events", null)
                    prefs.save("diagnostics_pending", null)
                }
            }
        }
    }

    /**
     * Only the exact stored value "yes" counts as consent; a missing value means no consent.
     */
    suspend fun isConsentGranted(): Boolean = prefs.load("diagnostics_consent") == "yes"

    /**
     * Any failure, whether malformed JSON or a bad timestamp, yields an empty list instead of an
     * exception; events must be newer than 604 800 seconds.
     */
    suspend fun recentEvents(): List<JsonObject> = runCatching {
        prefs.load("diagnostics_events")
            ?.let { diagnosticsJson.decodeFromString(JsonElement.serializer(), it).jsonArray.map { e -> e.jsonObject } }
            .orEmpty()
            .filter { Instant.parse(it.string("at")).isAfter(Instant.now().minusSeconds(7 * 24 * 60 * 60)) }
    }.getOrDefault(emptyList())

    fun deviceMetadata(): JsonObject {
        val packages = context.packageManager
        val power = context.getSystemService(PowerManager::class.java)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val versionName = packages.getPackageInfo(context.packageName, 0).versionName ?: "unknown"

        return buildJsonObject {
            // Strings are cut to 40 characters for the version and 80 for maker and model to bound
            // the payload.
            put("app_version", versionName.take(40))
            put("manufacturer", Build.MANUFACTURER.take(80))
            put("model", Build.MODEL.take(80))
            put("android_sdk", Build.VERSION.SDK_INT)
            put("power_save", power.isPowerSaveMode)
            put("battery_exempt", power.isIgnoringBatteryOptimizations(context.packageName))
            put("private_dns",
                if (Build.VERSION.SDK_INT >= 28) {
                    cm.allNetworks.any { network -> cm.getLinkProperties(network)?.privateDnsServerName != null }
                } else false
            )
        }
    }

    fun networkMetadata(): JsonObject {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = cm.allNetworks.mapNotNull(cm::getNetworkCapabilities)
        // VPN networks lack NOT_VPN, so they are left out when choosing the underlying network but
        // still count for vpn_present.
        val usable = capabilities.filter { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) }
        // Validated networks rank 1 and others 0, so the first validated network wins, otherwise
        // the first usable one.
        val best = usable.maxByOrNull { if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) 1 else 0 }
        return buildJsonObject {
            put("network", when {
                best == null -> "none"
                // Wi-Fi is tested first, so a network with several transports gets the earliest
                // matching label.
                best.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                best.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                best.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                else -> "other"
            })
            put("validated", best?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
            put("vpn_present", capabilities.any { it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) })
        }
    }

    companion object {
        @JvmField val json = ArrayDeque<String>()
        @JvmField val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS").withZone(ZoneId.systemDefault())

        /**
         * Volatile so a instance published by get is seen by other threads.
         */
        @Volatile @JvmField var instance: DiagnosticsReporter? = null
        /** The diagnostics card's status line: the last report sent, if any. */
        suspend fun currentStatus(): String? =
            instance?.prefs?.load("diagnostics_last_report")?.let { "Последний отправленный отчёт: $it" }

        /**
         * Double-checked locking: the outer read serves the common case, the read inside
         * synchronized stops two threads both constructing; the first caller's context is the one
         * kept.
         */
        fun get(context: Context): DiagnosticsReporter = instance ?: synchronized(this) {
            instance ?: DiagnosticsReporter(context).also { instance = it }
        }
    }
}
