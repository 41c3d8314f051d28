/*
 * Fetches the device configuration from the API, checks its subscription expiry and resolver URL,
 * and keeps the accepted JSON in the client's storage under a config key. fetchConfig and
 * loadCachedConfig run under one mutex held in the companion object, so every instance shares it.
 * A config is saved or returned only after validateSubscription accepts it, which also records its
 * expiry in subscriptionExpiry for other classes to read.
 */
package app.api

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.Instant
import java.util.LinkedHashMap

class ConfigRepository(apiClient: ApiClient) {
    /**
     * Inside these initializers the name means the constructor parameter, so both lambdas call
     * ApiClient directly, while later code sees the wrapper below.
     */
    private val sessionStore: suspend (String) -> String? = { key -> apiClient.readStored(key) }
    private val configStore: suspend (String, String?) -> Unit = { key, value -> apiClient.writeStored(key, value) }
    private val apiClient = ApiRequestCoroutine(apiClient)

    @Volatile
    var subscriptionExpiry: Instant? = null

    suspend fun loadCachedConfig(): JsonObject? = mutex.withLock { loadSavedConfig() }

    suspend fun fetchConfig(registerDevice: Boolean): JsonObject {
        mutex.withLock {
            // A missing session fails with 401 before any request is sent.
            if (sessionStore("session") == null) {
                throw NetworkException(401, 0, "login_required")
            }
            try {
                if (registerDevice) {
                    // Registration, when asked for, must finish before the config is requested,
                    // and its response is not used.
                    apiClient("device/register", "POST", JsonObject(LinkedHashMap()))
                }
                val response =
                    apiClient("device/config", "GET", null).jsonObject
                validateSubscription(response)
                // Stored only after validation passes, so a rejected config never becomes the
                // saved one.
                configStore("config", response.toString())
                return response
            } catch (e: NetworkException) {
                // Authorization failures drop the cached config
                if (e.errorCode == 401 || e.errorCode == 403) {
                    configStore("config", null)
                    subscriptionExpiry = null
                }
                throw e
            }
        }
    }

    suspend fun loadSavedConfig(): JsonObject? {
        if (sessionStore("session") == null) {
            return null
        }
        val saved = sessionStore("config") ?: return null
        return runCatching {
            // Parse errors, an expired subscription and a bad doh_url all end in null through
            // runCatching.
            val config = json.decodeFromString(JsonElement.serializer(), saved).jsonObject
            validateSubscription(config)
            config
        }.getOrNull()
    }

    @Throws(NetworkException::class)
    private fun validateSubscription(config: JsonObject) {
        val expiry =
            config.string("subscription_expires_at")?.let { runCatching { Instant.parse(it) }.getOrNull() }
        if (expiry == null ||
            !expiry.isAfter(Instant.now())
        ) {
            throw NetworkException(403, 0, "subscription_inactive")
        }
        // This check runs after the expiry check, so an expired config reports 403 rather than
        // this IllegalArgumentException, which the catch in fetchConfig does not handle.
        require(config.string("doh_url")?.startsWith("https://") == true) { "invalid_doh_url" }
        subscriptionExpiry = expiry
    }

    private companion object {
        val mutex = Mutex()
    }
}
