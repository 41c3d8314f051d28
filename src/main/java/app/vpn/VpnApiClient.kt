/*
 * Wraps a backend's JSON-over-HTTP API: device login with polling, code exchange into a mobile
 * session, email codes, starting Google OAuth, diagnostics upload, logout, and calls that carry
 * the stored access token. Every call ends in sendAccountRequest, which sends the OkHttp request
 * on the IO dispatcher, and parseResponse, which caps the body at 1 MiB and turns non-2xx statuses
 * into NetworkException. sendRequest adds logging and diagnostic events for the "mobile" API. The
 * session is kept as JSON text in sessionStore. authLock, refreshLock and sessionGeneration sit in
 * the companion, so all ApiClient instances share them, and each save or clear bumps the
 * generation so that an in-flight token refresh can tell the session was replaced.
 */
package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import app.http.HttpClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * The application context is kept only for DiagnosticsReporter lookups, so the client does not
 * hold on to an Activity.
 */
class ApiClient(context: Context) {
    private val baseUrl = "https://service.example"
    private val appContext = context.applicationContext
    val sessionStore = SecureIdStore(context)
    /**
     * Redirects are not followed, so a 3xx reply reaches parseResponse as a non-2xx status and
     * fails as NetworkException. callTimeout bounds the whole call at 30 s, including the 10 s
     * connect.
     */
    private val httpClient = HttpClientFactory().apply {
        client = OkHttpClient.Builder()
            .callTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .followRedirects(false)
            .build()
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        networkWatcher = NetworkMonitor(context) { SystemClock.elapsedRealtime() }
    }
    companion object {
        /**
         * Guards every read-modify-write of the session keys and of sessionGeneration, so a
         * refresh never commits over a newer login or logout.
         */
        private val authLock = Mutex()
        /**
         * Serializes token refreshes, so several requests rejected at once lead to at most one
         * refresh call at a time.
         */
        private val refreshLock = Mutex()
        /**
         * Bumped by saveSession and clearLocalSession. sendWithSessionRetry captures it before
         * sending and drops its refresh work if the value has changed since then.
         */
        private var sessionGeneration = 0L
    }

    // ─── OAuth ────────────────────────────────────────────────────────────────────
    suspend fun startOauth(device_name: String): JsonObject {
        // No token is sent; the per-install id from the store ties the login session to this
        // install, and the name is cut to 100 characters.
        val currentDeviceId = sessionStore.getOrCreateInstanceId()
        val reqBody = buildJsonObject {
            put("device_name", device_name.take(100))
            put("platform", "android")
            put("client_instance_id", currentDeviceId)
        }
        return sendRequest("login/start", "POST", reqBody, null).jsonObject
    }

    suspend fun pollLoginStatus(session_id: String, poll_secret: String): Boolean {
        val rawJson = sendRequest("login/$session_id/poll", "POST", buildJsonObject {
            put("secret", poll_secret)
        }, null)
        val root = rawJson.jsonObject
        // Only the exact status "confirmed" gives true, so a missing or any other status counts as
        // still pending. Transport and HTTP errors propagate.
        return JsonPrinting.getString(root, "status") == "confirmed"
    }

    suspend fun cancelOauth(session_id: String, poll_secret: String) {
        // Cancelling is best effort; failures are ignored
        runCatching {
            val reqBody = buildJsonObject { put("secret", poll_secret) }
            sendRequest("login/$session_id/cancel", "POST", reqBody, null)
        }
    }

    suspend fun exchangeOauth(session_id: String, poll_secret: String): JsonObject {
        val reqBody = buildJsonObject {
            put("secret", poll_secret)
        }
        val rawJson = sendRequest("login/$session_id/exchange", "POST", reqBody, null)
        val mergedSession = rawJson.jsonObject
        // Storing the session also clears config, refresh_request and pending_login and bumps the
        // generation.
        saveSession(mergedSession)
        return mergedSession
    }

    suspend fun sendExchange(code: String, label: String, platform: String): JsonObject {
        val clientInstanceId = sessionStore.getOrCreateInstanceId()
        val exchangeBody = buildJsonObject {
            put("code", code)
            put("stateless", true)
        }
        // Step one trades the code for a short-lived access token on the account API. Step two
        // uses that token to create the mobile session, which is then stored. Each call gets its
        // own request id.
        val exchanged = sendAccountRequest(
            "account", "session/exchange", "POST", exchangeBody, null, UUID.randomUUID().toString()
        )
        val accessToken = JsonPrinting.getString(exchanged.jsonObject, "access_token")
            ?: throw NetworkException(502, 0, "invalid_response")
        val reqBody = buildJsonObject {
            put("device_name", label.take(100))
            put("platform", platform)
            put("client_instance_id", clientInstanceId)
        }
        val rawJson = sendAccountRequest(
            "account", "mobile-session", "POST", reqBody, accessToken, UUID.randomUUID().toString()
        )
        val mergedSession = rawJson.jsonObject
        saveSession(mergedSession)
        return mergedSession
    }

    // ─── Email ───────────────────────────────────────────────────────────────────
    suspend fun requestEmailCode(email: String): JsonObject {
        val reqBody = buildJsonObject { put("email", email.trim()) }
        return sendAccountRequest("account", "email/request", "POST", reqBody, null, UUID.randomUUID().toString()).jsonObject
    }

    @Throws(NetworkException::class)
    suspend fun verifyEmailCode(email: String, code: String, device_name: String): Any? {
        val reqBody = buildJsonObject {
            put("email", email.trim())
            put("code", code.trim())
        }
        // The verify reply must carry exchange_code, which goes through sendExchange, so a
        // successful verify ends with the new session stored and returned.
        val rawJson = sendAccountRequest("account", "email/verify", "POST", reqBody, null, UUID.randomUUID().toString())
        val exchangeCode = JsonPrinting.getString(rawJson.jsonObject, "exchange_code") ?: throw NetworkException(502, 0, "invalid_response")
        return sendExchange(exchangeCode, device_name, "android")
    }

    // ─── API Requests ─────────────────────────────────────────────────────────────
    suspend fun sendDiagnostics(payload: JsonObject) {
        val currentSession = loadSession()
        // With no stored session, the report is sent without an Authorization header.
        val token = currentSession?.let { JsonPrinting.getString(it, "access_token") }
        // A payload without report_id fails here with a NullPointerException before any request is
        // made. The id is also reused as X-Request-ID.
        val reportId = JsonPrinting.getString(payload, "report_id")!!
        val response = sendAccountRequest("mobile", "diagnostics", "POST", payload, token, reportId).jsonObject
        // The reply counts as an acknowledgement only if accepted is true and it echoes the same
        // report_id, e.g. sending "r1" and getting back "r2" throws.
        val accepted =
            JsonPrinting.getBoolean(response, "accepted") && JsonPrinting.getString(response, "report_id") == reportId
        if (!accepted) throw IOException("invalid_diagnostic_ack")
    }

    suspend fun pollOauthCode(poll_id: String, poll_secret: String): JsonObject {
        val reqBody = buildJsonObject {
            put("poll_id", poll_id)
            put("poll_secret", poll_secret)
        }
        val responseBody = sendAccountRequest("account", "oauth/poll", "POST", reqBody, null, UUID.randomUUID().toString())
        return responseBody.jsonObject
    }

    private suspend fun loadSession(): JsonObject? {
        // Read without authLock, so it may see a session that is just being replaced.
        return sessionStore.load("session")?.let {
            JsonPrinting.json.decodeFromString(JsonElement.serializer(), it).jsonObject
        }
    }

    private suspend fun saveSession(value: JsonObject) {
        authLock.withLock {
            // The generation is bumped before the writes, so any refresh that captured the old
            // value rejects its result instead of overwriting this session.
            sessionGeneration += 1
            sessionStore.save("config", null)
            sessionStore.save("refresh_request", null)
            sessionStore.save("session", value.toString())
            sessionStore.save("pending_login", null)
        }
    }

    suspend fun startGoogle(return_uri: String): JsonObject {
        // Encoding keeps any ? or & inside return_uri from ending up as extra query parameters of
        // the start URL.
        val querySafe = URLEncoder.encode(return_uri, "UTF-8")
        val path = "oauth/google/start?return_uri=" + "$querySafe&response=json&app_poll=1"
        val response = sendAccountRequest("account", path, "GET", null, null, UUID.randomUUID().toString()).jsonObject
        val authorizationUrl = JsonPrinting.getString(response, "authorization_url") ?: throw NetworkException(502, 0, "invalid_response")
        val uri = runCatching { URI(authorizationUrl) }.getOrNull() ?: throw NetworkException(502, 0, "invalid_response")
        val trusted =
            uri.scheme == "https" &&
                    uri.host == "accounts.google.com" &&
                    uri.path == "/o/oauth2/v2/auth" &&
                    uri.userInfo == null &&
                    uri.port == -1
        if (!trusted) throw NetworkException(502, 0, "invalid_response")
        return response
    }

    /**
     * Sends with the stored access token and, on a 401, refreshes the token once and retries once.
     * With retry false no session is read, so the request goes out with no token at all.
     */
    suspend fun sendWithSessionRetry(
        path: String,
        method: String = "GET",
        body: JsonObject? = null,
        retry: Boolean = true
    ): JsonElement {
        // The session and the generation are read together under the lock, so the later checks
        // compare against a consistent snapshot.
        val (requestSession, requestGeneration) = authLock.withLock {
            val stored = if (retry) {
                sessionStore.load("session")?.let { JsonPrinting.json.parseToJsonElement(it).jsonObject }
            } else {
                null
            }
            stored to sessionGeneration
        }
        try {
            return sendRequest(
                path = path,
                method = method,
                body = body,
                token = requestSession?.let { JsonPrinting.getString(it, "access_token") }
            )
        } catch (error: NetworkException) {
            // Only a 401 on a request that carried a session token starts a refresh; every other
            // error is passed on unchanged.
            if (!retry || error.reason != 401 || requestSession == null) throw error
            refreshLock.withLock {
                val current = authLock.withLock {
                    // A changed generation means a login or logout happened meanwhile, so the
                    // original 401 is rethrown rather than refreshing a session that is no longer
                    // stored.
                    if (sessionGeneration != requestGeneration) throw error
                    val stored = sessionStore.load("session") ?: throw error
                    JsonPrinting.json.parseToJsonElement(stored).jsonObject
                }
                // Refresh only if nobody has replaced the rejected token in the meantime
                if (JsonPrinting.getString(current, "access_token") == JsonPrinting.getString(requestSession, "access_token")) {
                    // A stored refresh_request id is reused, so a refresh retried after a failed
                    // or interrupted attempt carries the same request_id. clearLocalSession also
                    // hands this id on to logout.
                    val requestId = authLock.withLock {
                        if (sessionGeneration != requestGeneration) throw error
                        // The lock was released after the previous read, so the stored text is
                        // compared again; any change aborts with the original error.
                        if (sessionStore.load("session") != current.toString()) throw error
                        sessionStore.load("refresh_request")
                            ?: UUID.randomUUID().toString().also { sessionStore.save("refresh_request", it) }
                    }
                    val reqBody = buildJsonObject {
                        put("refresh_token", JsonPrinting.getString(current, "refresh_token"))
                        put("request_id", requestId)
                    }
                    // Sent outside authLock, so other callers can still read the session during
                    // the network call. A failure here propagates and leaves refresh_request
                    // stored.
                    val refreshed = sendRequest("refresh", "POST", reqBody, null)
                    authLock.withLock {
                        if (sessionGeneration != requestGeneration) throw error
                        if (sessionStore.load("session") != current.toString()) throw error
                        // The whole refresh reply becomes the session. Unlike saveSession, this
                        // keeps the generation and config unchanged.
                        sessionStore.save("session", refreshed.toString())
                        sessionStore.save("refresh_request", null)
                    }
                }
            }
            // Read after refreshLock is released, so it picks up a token refreshed either by this
            // call or by a concurrent one.
            val refreshed = authLock.withLock {
                if (sessionGeneration != requestGeneration) throw error
                val stored = sessionStore.load("session") ?: throw error
                JsonPrinting.json.parseToJsonElement(stored).jsonObject
            }
            val retriedToken = JsonPrinting.getString(refreshed, "access_token")
            // There is a single retry; a second 401 or any other failure propagates to the caller.
            return sendRequest(path, method, body, retriedToken)
        }
    }

    suspend fun sendRequest(path: String, method: String, body: JsonObject?, token: String?): JsonElement {
        // A fresh id per call is used both as X-Request-ID and to tie the log lines to the
        // diagnostic event.
        val requestId = UUID.randomUUID().toString()
        val startedAt = SystemClock.elapsedRealtime()
        AppLogger.log("Backend-API", "--> $method /api/v1/mobile/$path (reqId=$requestId)", null)
        try {
            val result = sendAccountRequest("mobile", path, method, body, token, requestId)
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            AppLogger.log("Backend-API", "<-- $method $path SUCCESS in ${elapsed}ms", null)
            DiagnosticsReporter.get(appContext).recordEvent(path, "ok", durationMs = elapsed, requestId = requestId)
            return result
        } catch (error: CancellationException) {
            // Coroutine cancellation is rethrown before the generic handler, so it is neither
            // logged nor recorded as a failure.
            throw error
        } catch (error: Exception) {
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            // Order matters: SocketTimeoutException is an InterruptedIOException, and SSL, DNS and
            // timeout errors are all IOExceptions, so the IOException case has to come after them.
            // Server error text becomes the code only if it is in NetworkErrors.knownErrorCodes,
            // e.g. an unknown "foo" is recorded as "http_error".
            val code = when (error) {
                is NetworkException -> error.responseBody.takeIf { NetworkErrors.knownErrorCodes.contains(it) } ?: "http_error"
                is SSLException -> "tls"
                is UnknownHostException -> "dns_lookup"
                is SocketTimeoutException, is InterruptedIOException -> "timeout"
                is SerializationException -> "invalid_response"
                is IOException -> "network"
                else -> "unexpected"
            }
            // Failures without an HTTP response are recorded with status 0.
            val status = (error as? NetworkException)?.reason ?: 0
            AppLogger.log(
                "Backend-API",
                "<-- $method $path FAILED in ${elapsed}ms (status=$status, code=$code): ${error.message}",
                error
            )
            DiagnosticsReporter.get(appContext).recordEvent(path, code, status, elapsed, requestId)
            throw error
        }
    }

    suspend fun sendAccountRequest(
        api: String,
        path: String,
        method: String,
        body: JsonObject?,
        token: String?,
        requestId: String
    ): JsonElement = withContext(Dispatchers.IO) {
        // OkHttp rejects a body on GET. Other methods always get a body, using an empty string
        // with the JSON media type when body is null.
        val requestBody = if (method == "GET") {
            null
        } else {
            (body?.toString() ?: "").toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        val builder = Request.Builder()
            .url("$baseUrl/api/v1/$api/$path")
            .method(method, requestBody)
            .header("X-Request-ID", requestId)
        if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
        // execute blocks the thread, which is why the function runs on Dispatchers.IO, and use
        // closes the response on every path.
        httpClient.client.newCall(builder.build()).execute().use { parseResponse(it) }
    }

    // Reads at most 1 MiB of the body and turns error statuses into NetworkException
    private fun parseResponse(response: Response): JsonElement {
        val body = response.body
        val status = response.code
        // A declared length above 1048576 is rejected without reading. An unknown length is -1,
        // and that case is caught by the next check.
        if ((body?.contentLength() ?: 0L) > 1048576L) {
            throw IOException("response_too_large")
        }
        // request returns true only if 1048577 bytes can be buffered, so a body of exactly 1048576
        // bytes is read while one more byte fails.
        if (body?.source()?.request(1048577L) == true) {
            throw IOException("response_too_large")
        }
        val text = body?.string() ?: ""
        if (status in 200..299) {
            // A 204 gives JsonNull without parsing. Any other 2xx body must be valid JSON, so an
            // empty 200 body throws SerializationException.
            if (status == 204) {
                return JsonNull
            }
            return JsonPrinting.json.decodeFromString(JsonElement.serializer(), text)
        }
        // The message is taken from "error", falling back to "detail". A body that is not a JSON
        // object, or has neither field, yields "server_unavailable".
        val message = runCatching {
            val root = JsonPrinting.json.decodeFromString(JsonElement.serializer(), text).jsonObject
            JsonPrinting.getString(root, "error") ?: JsonPrinting.getString(root, "detail")
        }.getOrNull()
        throw NetworkException(message ?: "server_unavailable", status)
    }

    suspend fun logout(session: JsonObject) {
        // A session without an access token is skipped without any request. Errors from the first
        // logout other than 401 propagate.
        val accessToken = JsonPrinting.getString(session, "access_token") ?: return
        try {
            sendRequest("logout", "POST", null, accessToken)
            return
        } catch (error: NetworkException) {
            if (error.reason != 401) throw error
        }
        val refreshToken = JsonPrinting.getString(session, "refresh_token") ?: return
        val reqBody = buildJsonObject {
            put("refresh_token", refreshToken)
            // Reuses the refresh id saved by clearLocalSession, so this refresh repeats a pending
            // refresh request instead of starting a new one. The refreshed tokens are only used
            // for the second logout and are never stored.
            put("request_id", JsonPrinting.getString(session, "logout_refresh_request") ?: UUID.randomUUID().toString())
        }
        val refreshed = sendRequest("refresh", "POST", reqBody, null).jsonObject
        val refreshedToken = JsonPrinting.getString(refreshed, "access_token") ?: return
        sendRequest("logout", "POST", null, refreshedToken)
    }

    // Wipes the stored session and returns it, with a pending refresh request id, for a later logout call
    suspend fun clearLocalSession(): JsonObject? = authLock.withLock {
        val session = sessionStore.load("session")
        val refreshRequest = sessionStore.load("refresh_request")
        // Bumping the generation makes any refresh in progress in sendWithSessionRetry discard its
        // result rather than restore the cleared session.
        sessionGeneration += 1
        sessionStore.clear()
        if (session != null) {
            // Stored text that does not parse as a JSON object yields null, even though the store
            // has already been cleared.
            runCatching {
                buildJsonObject {
                    JsonPrinting.json.decodeFromString(JsonElement.serializer(), session).jsonObject
                        .forEach { (key, value) -> put(key, value) }
                    if (refreshRequest != null) {
                        put("logout_refresh_request", refreshRequest)
                    }
                }
            }.getOrNull()
        } else {
            null
        }
    }
}
