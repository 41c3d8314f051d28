package app.vpn

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** The signed-in account's data: the tunnel config (configRepo), the account and its services, with their caches. */
class SessionRepository(val api: ApiClient) {
    val configRepo = ConfigRepository(api)

    /** The account (GET me), cached under "account". */
    suspend fun discover(): JsonObject {
        val account = api.sendWithSessionRetry("me").jsonObject
        api.sessionStore.save("account", account.toString())
        return account
    }

    /** The services (GET services), cached under "services_cache". */
    suspend fun reset(): JsonObject {
        val services = api.sendWithSessionRetry("services").jsonObject
        api.sessionStore.save("services_cache", services.toString())
        return services
    }

    /** The account's devices (GET devices). */
    suspend fun devices(): List<JsonObject> = deviceList(api.sendWithSessionRetry("devices").jsonObject)

    /** Whether the account may connect, and this device (GET connection). */
    suspend fun connection(): JsonObject = api.sendWithSessionRetry("connection").jsonObject

    private fun deviceList(response: JsonObject) = response.getValue("devices").jsonArray.map { it.jsonObject }
}
