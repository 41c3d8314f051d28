/*
 * Fetches the VPN config, checks its subscription expiry and https DNS-over-HTTPS URL, and caches
 * it in the session store. loadConfig and fetchConfig share one mutex held in the companion
 * object, so they run one at a time across every instance. Passing validation records
 * subscriptionExpiresAt, and a 401 or 403 during fetch clears it and the cached config.
 */
package app.vpn

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import java.time.Instant

class ConfigRepository(store: ApiClient) {
    private val sessionStore: suspend (String) -> String? = { key -> store.sessionStore.load(key) }
    private val configCache: suspend (String, String?) -> Unit = { key, value -> store.sessionStore.save(key, value) }
    private val apiClient: suspend (String, String, JsonObject?) -> JsonElement = { path, method, body ->
        store.sendWithSessionRetry(path, method, body)
    }
    private val deviceRegistrar: suspend () -> String? = { store.sessionStore.getOrCreateInstanceId() }

    @Volatile
    var subscriptionExpiresAt: Instant? = null

    suspend fun loadConfig(): JsonObject? = mutex.withLock {
        loadCachedConfig()
    }

    suspend fun fetchConfig(forceRegister: Boolean): JsonObject = mutex.withLock {
        // The missing-session error is thrown before the try block, so it leaves the cached config
        // in place.
        sessionStore("session") ?: throw NetworkException(401, 0, "login_required")
        try {
            if (forceRegister) {
                val clientInstance = deviceRegistrar()
                val body = buildJsonObject {
                    // A null or blank instance id still sends the request, with an empty JSON
                    // object as its body.
                    if (!clientInstance.isNullOrBlank()) {
                        put("client_instance_id", JsonPrimitive(clientInstance))
                    }
                }
                apiClient("device/register", "POST", body)
            }
            val configJson = apiClient("device/config", "GET", null).jsonObject
            // Validation comes before caching, so a failing config is never stored; its 403 for an
            // inactive subscription also reaches the catch below and wipes the old cache.
            validateSubscription(configJson)
            configCache("config", configJson.toString())
            configJson
        } catch (exc: NetworkException) {
            // An unauthorized or inactive account invalidates the cached config.
            if (exc.reason == 401 || exc.reason == 403) {
                configCache("config", null)
                subscriptionExpiresAt = null
            }
            throw exc
        }
    }

    @Throws(NetworkException::class)
    fun validateSubscription(configJson: JsonObject) {
        val expiresRaw = JsonPrinting.getString(configJson, "subscription_expires_at")
        val expiry = expiresRaw?.let { runCatching { Instant.parse(it) }.getOrNull() }
        // An expiry equal to the current instant is not after it, so it counts as inactive, as
        // does a missing or unparseable value.
        if (expiry == null || !expiry.isAfter(Instant.now())) {
            throw NetworkException(403, 0, "subscription_inactive")
        }
        val expectedDohUrl = JsonPrinting.getString(configJson, "doh_url")
        require(expectedDohUrl != null && expectedDohUrl.startsWith("https://")) { "invalid_doh_url" }
        subscriptionExpiresAt = expiry
    }

    suspend fun loadCachedConfig(): JsonObject? {
        // Returns null without a session or cached copy, and runCatching turns a parse or
        // validation failure into null too; passing validation also updates subscriptionExpiresAt.
        sessionStore("session") ?: return null
        val raw = sessionStore("config") ?: return null
        return runCatching {
            val parsed = JsonPrinting.json.parseToJsonElement(raw).jsonObject
            validateSubscription(parsed)
            parsed
        }.getOrNull()
    }

    companion object {
        private val mutex = Mutex()
    }
}
