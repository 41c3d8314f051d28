/*
 * Wraps a mobile JSON API over OkHttp and keeps the user's session in a PrefsStore, handling
 * login, token refresh, logout and diagnostics uploads. Most calls pass through execute, which
 * times and logs each request. From there sendRequest builds the HTTP call on the IO dispatcher,
 * and parseResponse turns the reply into JSON or a NetworkException. All instances share the
 * companion locks and version counter. sessionLock guards the store and the counter, and
 * refreshLock lets only one refresh run at a time. Logging out and creating a session bump the
 * version, so a refresh already in flight sees it is stale and gives up.
 */
package app.api

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import app.transport.HttpTransport
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class MobileApiClient(context: Context) {
    val baseUrl: String
    val contextForDiagnostics: Context
    val sessionStore: PrefsStore
    val transport: HttpTransport

    /**
     * With retryOnConnectionFailure off, a failed connection surfaces as an exception instead of
     * being silently retried by OkHttp.
     */
    init {
        val httpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
        baseUrl = "https://api.example"
        // The application context lives as long as the process, so holding it here does not keep
        // an Activity alive.
        contextForDiagnostics = context.applicationContext
        sessionStore = PrefsStore(context)
        transport = HttpTransport().apply {
            client = httpClient
            connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            networkMonitor = NetworkMonitor(context) { SystemClock.elapsedRealtime() }
        }
    }

    /**
     * Clears the stored session and returns it, together with any pending refresh request id,
     * so that the server-side session can still be closed.
     */
    suspend fun takeSessionForLogout(): JsonObject? = sessionLock.withLock {
        // Both values are read before the clear under the same lock. The version bump makes any
        // sendWithRefresh that captured the old version throw instead of writing a refreshed
        // session back.
        val session = sessionStore.read("session")
        val refreshRequest = sessionStore.read("refresh_request")
        sessionVersion += 1
        sessionStore.clear()
        if (session == null) {
            null
        } else {
            // If the stored session is not a JSON object the result is null, although the store
            // has already been cleared.
            runCatching {
                buildJsonObject {
                    JsonUtils.json.parseToJsonElement(session).jsonObject.forEach { (key, value) -> put(key, value) }
                    // A pending refresh id is carried along so that logout's retry refresh reuses
                    // it.
                    if (refreshRequest != null) put("logout_refresh_request", JsonPrimitive(refreshRequest))
                }
            }.getOrNull()
        }
    }

    /**
     * Works from the session passed in, not the store. If there is no access token, nothing is
     * sent.
     */
    suspend fun logout(session: JsonObject) {
        val accessToken = JsonUtils.getString(session, "access_token") ?: return
        try {
            execute("logout", "POST", null, accessToken)
            return
        } catch (exception: NetworkException) {
            // Only a 401 leads to a refresh; any other failure propagates to the caller.
            if (exception.status != 401) throw exception
        }
        // The access token has expired: refresh once and retry the logout with the new token.
        val refreshToken = JsonUtils.getString(session, "refresh_token") ?: return
        // Reuses the pending refresh request id when there is one, otherwise a new UUID.
        val body = buildJsonObject {
            put("refresh_token", JsonPrimitive(refreshToken))
            put(
                "request_id",
                JsonPrimitive(JsonUtils.getString(session, "logout_refresh_request") ?: UUID.randomUUID().toString()),
            )
        }
        val refreshed = execute("refresh", "POST", body, null)
        // If the refresh reply has no access_token, logout ends quietly; a reply that is not an
        // object throws.
        val newAccessToken = JsonUtils.getString(refreshed.jsonObject, "access_token") ?: return
        execute("logout", "POST", null, newAccessToken)
    }

    suspend fun sendDiagnostics(report: JsonObject) {
        // The token is optional, so with no stored session the report is sent without
        // Authorization.
        val session = sessionStore.read("session")
        val accessToken = session?.let {
            JsonUtils.getString(JsonUtils.json.parseToJsonElement(it).jsonObject, "access_token")
        }
        val reportId = JsonUtils.getString(report, "report_id")!!
        // Calls sendRequest directly, so this call is not timed or recorded by execute, and the
        // report id doubles as X-Request-Id.
        val ack = sendRequest("mobile", "diagnostics", "POST", report, accessToken, reportId).jsonObject
        // The ack must say accepted and echo the same report_id, otherwise the upload counts as
        // failed.
        if (
            !JsonUtils.getBoolean(ack, "accepted") ||
            JsonUtils.getString(ack, "report_id") != JsonUtils.getString(report, "report_id")
        ) {
            throw IOException("invalid_diagnostic_ack")
        }
    }

    suspend fun execute(
        path: String,
        method: String,
        body: JsonObject?,
        accessToken: String?,
    ): JsonElement {
        // Each call gets a fresh id, so the retry in sendWithRefresh is logged under a different
        // id.
        val requestId = UUID.randomUUID().toString()
        val startTime = SystemClock.elapsedRealtime()
        DiagnosticsReporter.log("Mobile-API", "--> $method /api/v1/mobile/$path (reqId=$requestId)", null)

        try {
            val result = sendRequest("mobile", path, method, body, accessToken, requestId)

            val duration = SystemClock.elapsedRealtime() - startTime
            DiagnosticsReporter.log("Mobile-API", "<-- $method $path SUCCESS in ${duration}ms", null)
            DiagnosticsReporter.get(contextForDiagnostics).recordEvent(path, "ok", duration, requestId)
            return result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val duration = SystemClock.elapsedRealtime() - startTime
            // Order matters: SSLException, SocketTimeoutException and InterruptedIOException are
            // all IOExceptions, so they must be matched before the plain "network" branch. An
            // UnknownHostException maps to "dns_lookup", and a NetworkException with an unlisted
            // code maps to "http_error".
            val errorCode = when (e) {
                is NetworkException -> if (e.errorCode in ErrorCodes.known) e.errorCode else "http_error"
                is SSLException -> "tls"
                is UnknownHostException -> "dns_lookup"
                is SocketTimeoutException, is InterruptedIOException -> "timeout"
                is SerializationException -> "invalid_response"
                is IOException -> "network"
                else -> "unexpected"
            }
            // Failures without an HTTP status are recorded with status 0.
            val status = if (e is NetworkException) e.status else 0

            DiagnosticsReporter.log("Mobile-API", "<-- $method $path FAILED in ${duration}ms (status=$status, code=$errorCode): ${e.message}", e)
            DiagnosticsReporter.get(contextForDiagnostics).logEvent(status, duration, path, errorCode, requestId)

            throw e
        }
    }

    suspend fun sendWithRefresh(
        path: String,
        method: String = "GET",
        body: JsonObject? = null,
        retryOnUnauthorized: Boolean = true,
    ): JsonElement {
        // Session and version are captured together so later checks can tell whether a logout or
        // new login happened meanwhile. With retryOnUnauthorized false, no token is sent at all.
        val (savedSession, versionBefore) = sessionLock.withLock {
            val saved = if (retryOnUnauthorized) {
                sessionStore.read("session")?.let { JsonUtils.json.parseToJsonElement(it).jsonObject }
            } else {
                null
            }
            saved to sessionVersion
        }
        val unauthorized = try {
            // A success returns from inside the try; only NetworkException is captured, and any
            // other exception propagates.
            return execute(path, method, body, savedSession?.let { JsonUtils.getString(it, "access_token") })
        } catch (exception: NetworkException) {
            exception
        }
        // Refresh is attempted only for a 401 on a call that sent a stored session. A 403, or a
        // call made without a session, rethrows the original error.
        if (!retryOnUnauthorized || unauthorized.status != 401 || savedSession == null) throw unauthorized

        // A second caller that got a 401 waits here. It then finds the access token already
        // replaced, skips the refresh and retries with the new token.
        refreshLock.withLock {
            val storedSession = sessionLock.withLock {
                if (sessionVersion != versionBefore) throw unauthorized
                val raw = sessionStore.read("session") ?: throw unauthorized
                JsonUtils.json.parseToJsonElement(raw).jsonObject
            }
            // Refresh only if no other caller has replaced the tokens in the meantime.
            if (JsonUtils.getString(storedSession, "access_token") == JsonUtils.getString(savedSession, "access_token")) {
                // The refresh id is stored before the network call and cleared only after success,
                // so a failed refresh leaves it for the next attempt to reuse.
                val refreshRequestId = sessionLock.withLock {
                    if (sessionVersion != versionBefore) throw unauthorized
                    // Compares the raw stored text with the re-serialized parsed session to detect
                    // any change since it was read.
                    if (sessionStore.read("session") != storedSession.toString()) throw unauthorized
                    sessionStore.read("refresh_request")
                        ?: UUID.randomUUID().toString().also { sessionStore.write("refresh_request", it) }
                }
                val refreshBody = buildJsonObject {
                    put("refresh_token", JsonPrimitive(JsonUtils.getString(storedSession, "refresh_token")))
                    put("request_id", JsonPrimitive(refreshRequestId))
                }
                // The refresh runs outside sessionLock, so other session reads are not blocked
                // during the network call, but inside refreshLock.
                val refreshed = execute("refresh", "POST", refreshBody, null)
                // Rechecked after the call: if a logout or new login happened during the refresh,
                // the refreshed tokens are discarded and the original 401 is thrown.
                sessionLock.withLock {
                    if (sessionVersion != versionBefore) throw unauthorized
                    if (sessionStore.read("session") != storedSession.toString()) throw unauthorized
                    // The whole refresh reply becomes the new stored session.
                    sessionStore.write("session", refreshed.toString())
                    sessionStore.write("refresh_request", null)
                }
            }
        }

        // Reads whichever session is now current, whether this caller or an earlier one refreshed
        // it.
        val currentSession = sessionLock.withLock {
            if (sessionVersion != versionBefore) throw unauthorized
            val raw = sessionStore.read("session") ?: throw unauthorized
            JsonUtils.json.parseToJsonElement(raw).jsonObject
        }
        // This retry is not wrapped, so a second 401 propagates; each call refreshes at most once.
        return execute(path, method, body, JsonUtils.getString(currentSession, "access_token"))
    }

    suspend fun sendRequest(
        scope: String,
        path: String,
        method: String,
        body: JsonObject?,
        accessToken: String?,
        requestId: String,
    ): JsonElement = withContext(Dispatchers.IO) {
        // For scope "mobile" and path "logout" the URL is baseUrl + "/api/v1/mobile/logout". A
        // bodyless GET sends no body; other methods get an empty body, since OkHttp requires one
        // for methods such as POST.
        val request = Request.Builder()
            .url("$baseUrl/api/v1/$scope/$path")
            .method(
                method,
                body?.toString()?.toRequestBody("application/json".toMediaType())
                    ?: if (method == "GET") null else "".toRequestBody(),
            )
            .header("X-Request-Id", requestId)
            .apply {
                if (accessToken != null) header("Authorization", "Bearer $accessToken")
            }
            .build()
        // execute blocks, which is why this runs on Dispatchers.IO; use closes the response after
        // parsing.
        transport.client.newCall(request).execute().use { parseResponse(it) }
    }

    suspend fun createSession(
        code: String,
        deviceName: String,
        platform: String,
    ): JsonObject {
        // Login takes two steps: the code is exchanged for an access token in the account scope,
        // which then creates the mobile session.
        val exchangeBody = buildJsonObject {
            put("code", JsonPrimitive(code))
        }
        val exchange = sendRequest(
            "account",
            "session/exchange",
            "POST",
            exchangeBody,
            null,
            UUID.randomUUID().toString(),
        )
        // A reply without access_token is turned into a NetworkException.
        val accessToken = JsonUtils.getString(exchange.jsonObject, "access_token")
            ?: throw NetworkException(502, 0, "invalid_response")
        val body = buildJsonObject {
            // The device name is cut to at most 100 characters.
            put("device_name", JsonPrimitive(deviceName.take(100)))
            put("platform", JsonPrimitive(platform))
        }
        val requestId = UUID.randomUUID().toString()
        val session = sendRequest("account", "mobile-session", "POST", body, accessToken, requestId).jsonObject
        // The version bump makes a refresh in flight for an earlier session throw rather than
        // overwrite this one. Config, pending refresh id and pending login are cleared with it.
        sessionLock.withLock {
            sessionVersion += 1
            sessionStore.write("config", null)
            sessionStore.write("session", session.toString())
            sessionStore.write("refresh_request", null)
            sessionStore.write("pending_login", null)
        }
        return session
    }

    private fun parseResponse(response: Response): JsonElement {
        val responseBody = response.body
        // A declared length over 1 MiB is rejected at once; an unknown length is -1 and falls
        // through to the buffer check.
        val contentLength = responseBody?.contentLength() ?: 0L
        if (contentLength > 1024 * 1024) throw IOException("response_too_large")
        // Buffering one byte past the limit catches bodies whose length was not declared.
        if (responseBody?.source()?.request(1024L * 1024 + 1) == true) throw IOException("response_too_large")
        // A missing body reads as an empty string.
        val raw = responseBody?.string().orEmpty()
        val responseCode = response.code

        if (responseCode in 200..299) {
            // A 204 yields JsonNull without parsing. Another 2xx with an empty or non-JSON body
            // throws SerializationException, which execute reports as "invalid_response".
            if (responseCode == 204) return JsonNull
            return JsonUtils.json.parseToJsonElement(raw)
        }
        // The message comes from "error", else "detail". Any parse failure gives null, so a 503
        // with an HTML body becomes NetworkException("server_unavailable", 503).
        val parsedError = try {
            val errorJson = JsonUtils.json.parseToJsonElement(raw).jsonObject
            JsonUtils.getString(errorJson, "error") ?: JsonUtils.getString(errorJson, "detail")
        } catch (e: Throwable) {
            null
        }
        throw NetworkException(parsedError ?: "server_unavailable", responseCode)
    }

    companion object {
        /**
         * sendWithRefresh takes refreshLock before sessionLock and never the reverse; the other
         * methods take only sessionLock.
         */
        val refreshLock = Mutex()
        val sessionLock = Mutex()

        // Incremented whenever the stored session is replaced or cleared.
        var sessionVersion = 0L
    }
}
