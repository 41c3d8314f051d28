// Stand-in for the app's backend, https://service.example/api/v1/{mobile|account}/... (served by
// StandInServer). It keeps accounts, mailed codes, Telegram and Google sign-ins, sessions with their
// refresh, devices with their limit, the device config and diagnostics reports in memory. Mail,
// Telegram and Google are plain stand-ins: a mailed code is printed to the log, and the tester
// confirms a pending sign-in (README.md). Subscriptions are unpaid: nothing here sets
// Account.subscriptionExpiresAt; only code among the tests does.
package standin

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.Inet4Address
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

class ApiError(val status: Int, val code: String) : Exception(code)

class Account(val id: Long, val email: String) {
    val devices = mutableListOf<Device>()

    /** A paid subscription's end; only code among the tests sets it. */
    @Volatile
    var subscriptionExpiresAt: Instant? = null

    fun active(): Boolean = subscriptionExpiresAt?.isAfter(Instant.now()) == true
}

class Device(val id: Long, val clientInstanceId: String, val name: String, val platform: String) {
    val createdAt: Instant = now()
    var lastSeenAt: Instant = createdAt
}

class Session(val account: Account, var clientInstanceId: String, val deviceName: String, val platform: String) {
    var accessToken = token()
    var accessExpiresAt: Instant = now().plus(ACCESS_TTL)
    var refreshToken = token()
    var previousRefreshToken: String? = null
    var lastRefreshId: String? = null
    var lastRefresh: JsonObject? = null

    /** The error code its requests get once revoked: session_revoked or device_disabled. */
    var revoked: String? = null

    fun json() = buildJsonObject {
        put("access_token", accessToken)
        put("refresh_token", refreshToken)
        put("token_type", "Bearer")
        put("expires_in", ACCESS_TTL.seconds)
    }
}

/** A Telegram (mobile/login) or Google (account/oauth) sign-in waiting for the tester's confirmation. */
class PendingLogin(val google: Boolean, val device: JsonObject) {
    val id = UUID.randomUUID().toString()
    val secret = token()
    val code = digits(6)
    val expiresAt: Instant = now().plus(LOGIN_TTL)
    var cancelled = false
    var account: Account? = null
}

class Service(val name: String, val slug: String, vararg val domains: String)

const val API_HOST = "service.example"
const val DOH_URL = "https://$API_HOST/dns-query"
const val BOT_URL = "https://t.me/standin_bot"
val ACCESS_TTL: Duration = Duration.ofHours(1)
val LOGIN_TTL: Duration = Duration.ofMinutes(5)
val CODE_TTL: Duration = Duration.ofMinutes(10)
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val LOGIN_ROUTE = Regex("mobile/login/([^/]+)/(poll|cancel|exchange)")
private val random = SecureRandom()

fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
fun token(): String = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))
fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }
fun str(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

class Backend {
    /** Accounts by e-mail address. */
    val accounts = LinkedHashMap<String, Account>()

    /** Diagnostics reports by report_id. */
    val reports = LinkedHashMap<String, JsonObject>()

    /** The last code mailed to each address. */
    val mailed = LinkedHashMap<String, String>()
    var deviceLimit = 3
    val services = listOf(
        Service("ChatGPT", "chatgpt", "chatgpt.com", "openai.com"),
        Service("Claude", "claude", "claude.ai", "anthropic.com"),
        Service("Gemini", "gemini", "gemini.google.com"),
        Service("Grok", "grok", "grok.com", "x.ai"),
        Service("Perplexity", "perplexity", "perplexity.ai"),
        Service("Cursor", "cursor", "cursor.com"),
    )
    private val sessions = mutableListOf<Session>()
    private val logins = LinkedHashMap<String, PendingLogin>()
    private val emailCodes = HashMap<String, Pair<String, Instant>>()
    private val exchangeCodes = HashMap<String, Pair<Account, Instant>>()
    private val accountTokens = HashMap<String, Pair<Account, Instant>>()
    private var nextId = 1L

    /** Answers one API call; a null result is sent as 204. */
    @Synchronized
    fun handle(method: String, route: String, query: Map<String, String>, body: JsonObject, bearer: String?, requestId: String?): JsonElement? {
        LOGIN_ROUTE.matchEntire(route)?.takeIf { method == "POST" }?.let { match ->
            val login = pending(match.groupValues[1], str(body, "secret"), google = false)
            return when (match.groupValues[2]) {
                "poll" -> buildJsonObject { put("status", if (login.account == null) "pending" else "confirmed") }
                "cancel" -> buildJsonObject { login.cancelled = true; put("status", "cancelled") }
                else -> {
                    val account = login.account ?: throw ApiError(403, "invalid_or_expired_auth")
                    logins.remove(login.id)
                    newSession(account, login.device).json()
                }
            }
        }
        return when ("$method $route") {
            "POST mobile/login/start" -> startLogin(body)
            "POST mobile/refresh" -> refresh(body)
            "POST mobile/logout" -> null.also { session(bearer).revoked = "session_revoked" }
            "POST mobile/device/register" -> register(session(bearer), body)
            "GET mobile/device/config" -> config(session(bearer))
            "POST mobile/diagnostics" -> diagnostics(body, requestId)
            "GET mobile/me" -> me(session(bearer).account)
            "GET mobile/devices" -> devices(session(bearer))
            "GET mobile/services" -> session(bearer).let { serviceList() }
            "GET mobile/connection" -> connection(session(bearer))
            "POST account/email/request" -> requestEmailCode(body)
            "POST account/email/verify" -> verifyEmailCode(body)
            "POST account/session/exchange" -> exchange(body)
            "POST account/mobile-session" -> mobileSession(bearer, body)
            "GET account/oauth/google/start" -> startGoogle(query)
            "POST account/oauth/poll" -> pollGoogle(body)
            else -> throw ApiError(404, "not_found")
        }
    }

    // ─── Tester's confirmations (StandInServer's /_standin/ endpoints) ───────────────────────

    /** Confirms a pending Telegram or Google sign-in, by request id or shown code, for [email]. */
    @Synchronized
    fun confirm(idOrCode: String, email: String) = buildJsonObject {
        val login = logins.values.find { it.id == idOrCode || it.code == idOrCode } ?: throw ApiError(404, "not_found")
        if (login.cancelled || now() >= login.expiresAt) throw ApiError(410, "login_expired")
        login.account = account(email)
        put("request_id", login.id)
        put("email", email)
    }

    /** A code for the account page's deep link, as the account site would hand it to the app. */
    @Synchronized
    fun accountPageCode(email: String) = buildJsonObject {
        val code = exchangeCode(account(email))
        val expiresAt = exchangeCodes.getValue(code).second
        put("code", code)
        put("expires_at", expiresAt.toString())
        put("link", "https://vpn-service.example/mobile/login/account#return_uri=example-app://auth/callback&expires_at=$expiresAt&code=$code")
    }

    /** Revokes every session of the account (revoke) or only ends their access tokens (expire). */
    @Synchronized
    fun endSessions(email: String, revoke: Boolean) = buildJsonObject {
        val ended = sessions.filter { it.account.email == email && it.revoked == null }
        ended.forEach { if (revoke) it.revoked = "session_revoked" else it.accessExpiresAt = now() }
        put("sessions", ended.size)
    }

    // ─── Sign-in ────────────────────────────────────────────────────────────────────────────

    private fun account(email: String) = accounts.getOrPut(email) { Account(nextId++, email) }

    private fun exchangeCode(account: Account) = token().also { exchangeCodes[it] = account to now().plus(LOGIN_TTL) }

    private fun startLogin(body: JsonObject) = buildJsonObject {
        val login = PendingLogin(false, body).also { logins[it.id] = it }
        log("Telegram sign-in ${login.id}, code ${login.code}: confirm with POST /_standin/confirm")
        put("request_id", login.id)
        put("secret", login.secret)
        put("verification_code", login.code)
        // Nothing in this class hears from the bot this link opens; the sign-in is confirmed only
        // through confirm(), which takes either the request id or this code.
        put("telegram_url", "$BOT_URL?start=${login.code}")
        put("expires_at", login.expiresAt.toString())
    }

    private fun pending(id: String?, secret: String?, google: Boolean): PendingLogin {
        val login = logins[id]?.takeIf { it.google == google } ?: throw ApiError(404, "login_expired")
        if (login.secret != secret) throw ApiError(403, "invalid_or_expired_auth")
        if (login.cancelled || now() >= login.expiresAt) throw ApiError(410, "login_expired")
        return login
    }

    private fun startGoogle(query: Map<String, String>) = buildJsonObject {
        if (query["return_uri"].isNullOrEmpty()) throw ApiError(400, "invalid_request")
        val login = PendingLogin(true, JsonObject(emptyMap())).also { logins[it.id] = it }
        log("Google sign-in ${login.id}, code ${login.code}: confirm with POST /_standin/confirm")
        // The link goes to Google's authorization endpoint, but no answer from Google reaches this
        // class; the account comes from the e-mail passed to confirm(), not from Google.
        put("authorization_url", "https://accounts.google.com/o/oauth2/v2/auth?client_id=standin&response_type=code&scope=email&state=${login.id}")
        put("poll_id", login.id)
        put("poll_secret", login.secret)
        put("expires_at", login.expiresAt.toString())
    }

    private fun pollGoogle(body: JsonObject) = buildJsonObject {
        val login = pending(str(body, "poll_id"), str(body, "poll_secret"), google = true)
        val account = login.account
        if (account == null) {
            put("status", "pending")
        } else {
            logins.remove(login.id)
            put("status", "confirmed")
            put("code", exchangeCode(account))
        }
    }

    private fun requestEmailCode(body: JsonObject) = buildJsonObject {
        val email = str(body, "email")?.trim()?.lowercase()?.takeIf { EMAIL.matches(it) } ?: throw ApiError(400, "invalid_email")
        val last = emailCodes[email]
        if (last != null && now() < last.second.plusSeconds(60)) throw ApiError(429, "email_rate_limited")
        val code = digits(6)
        emailCodes[email] = code to now()
        mailed[email] = code
        log("mail to $email: your sign-in code is $code")
        put("status", "sent")
    }

    private fun verifyEmailCode(body: JsonObject) = buildJsonObject {
        val email = str(body, "email")?.trim()?.lowercase() ?: ""
        val sent = emailCodes[email]
        if (sent == null || sent.first != str(body, "code") || now() >= sent.second.plus(CODE_TTL)) {
            throw ApiError(400, "invalid_or_expired_code")
        }
        emailCodes.remove(email)
        put("exchange_code", exchangeCode(account(email)))
    }

    private fun exchange(body: JsonObject) = buildJsonObject {
        val (account, expiresAt) = exchangeCodes.remove(str(body, "code") ?: "") ?: throw ApiError(400, "invalid_or_expired_auth")
        if (now() >= expiresAt) throw ApiError(400, "invalid_or_expired_auth")
        val token = token()
        accountTokens[token] = account to now().plus(LOGIN_TTL)
        put("access_token", token)
        put("token_type", "Bearer")
        put("expires_in", LOGIN_TTL.seconds)
    }

    private fun mobileSession(bearer: String?, body: JsonObject): JsonObject {
        val (account, expiresAt) = accountTokens[bearer ?: ""] ?: throw ApiError(401, "login_required")
        if (now() >= expiresAt) throw ApiError(401, "login_required")
        return newSession(account, body).json()
    }

    // ─── Sessions ───────────────────────────────────────────────────────────────────────────

    private fun newSession(account: Account, device: JsonObject) = Session(
        account,
        str(device, "client_instance_id")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString(),
        (str(device, "device_name") ?: "Android").take(100),
        str(device, "platform") ?: "android",
    ).also { sessions += it }

    private fun session(bearer: String?): Session {
        val session = sessions.find { it.accessToken == bearer } ?: throw ApiError(401, "login_required")
        session.revoked?.let { throw revokedError(it) }
        if (now() >= session.accessExpiresAt) throw ApiError(401, "login_required")
        return session
    }

    private fun revokedError(code: String) = ApiError(if (code == "device_disabled") 403 else 401, code)

    /** Rotates both tokens; a retry with the same request id and the old token gets the same answer. */
    private fun refresh(body: JsonObject): JsonObject {
        val token = str(body, "refresh_token")
        val requestId = str(body, "request_id")
        val session = sessions.find { it.refreshToken == token || it.previousRefreshToken == token } ?: throw ApiError(401, "invalid_refresh")
        session.revoked?.let { throw revokedError(it) }
        if (token == session.previousRefreshToken) {
            if (requestId == null || requestId != session.lastRefreshId) throw ApiError(401, "invalid_refresh")
            return session.lastRefresh!!
        }
        session.previousRefreshToken = token
        session.lastRefreshId = requestId
        session.accessToken = token()
        session.accessExpiresAt = now().plus(ACCESS_TTL)
        session.refreshToken = token()
        return session.json().also { session.lastRefresh = it }
    }

    // ─── Devices, config, account ───────────────────────────────────────────────────────────

    private fun register(session: Session, body: JsonObject): JsonObject {
        val clientInstanceId = str(body, "client_instance_id") ?: session.clientInstanceId
        session.clientInstanceId = clientInstanceId
        val devices = session.account.devices
        val device = devices.find { it.clientInstanceId == clientInstanceId } ?: run {
            if (devices.size >= deviceLimit) throw ApiError(403, "device_limit_reached")
            Device(nextId++, clientInstanceId, session.deviceName, session.platform).also { devices += it }
        }
        device.lastSeenAt = now()
        return deviceJson(device, session)
    }

    private fun deviceJson(device: Device, session: Session) = buildJsonObject {
        put("id", device.id)
        put("name", device.name)
        put("platform", device.platform)
        put("created_at", device.createdAt.toString())
        put("last_seen_at", device.lastSeenAt.toString())
        put("current", device.clientInstanceId == session.clientInstanceId)
    }

    private fun devices(session: Session) = buildJsonObject {
        putJsonArray("devices") { session.account.devices.forEach { add(deviceJson(it, session)) } }
        put("device_limit", deviceLimit)
    }

    /** The tunnel's config; an unpaid account gets 403 subscription_inactive instead. */
    private fun config(session: Session) = buildJsonObject {
        val expiresAt = session.account.subscriptionExpiresAt?.takeIf { session.account.active() }
            ?: throw ApiError(403, "subscription_inactive")
        // The proxies are this server: the addresses its host name resolves to.
        val proxies = runCatching { InetAddress.getAllByName(API_HOST).filterIsInstance<Inet4Address>().map { it.hostAddress } }
            .getOrDefault(emptyList())
        put("subscription_expires_at", expiresAt.toString())
        put("doh_url", DOH_URL)
        putJsonArray("proxy_ipv4s") { proxies.forEach { add(it) } }
        putJsonArray("routes") { proxies.forEach { add(it) } }
        putJsonObject("dns") { putJsonArray("domains") { services.flatMap { it.domains.asList() }.forEach { add(it) } } }
    }

    private fun me(account: Account) = buildJsonObject {
        val active = account.active()
        put("id", account.id)
        put("email", account.email)
        put("name", account.email.substringBefore('@'))
        put("can_connect", active)
        put("bot_url", BOT_URL)
        if (active) {
            putJsonObject("subscription") {
                put("name", "Quietline")
                put("expires_at", account.subscriptionExpiresAt.toString())
                put("starts_on_first_dns", false)
            }
        } else {
            put("subscription", JsonNull)
        }
        put("free_trial", JsonNull)
    }

    private fun serviceList() = buildJsonObject {
        putJsonArray("available_services") {
            services.forEach { service ->
                add(buildJsonObject {
                    put("name", service.name)
                    put("slug", service.slug)
                    putJsonArray("domains") { service.domains.forEach { add(it) } }
                })
            }
        }
    }

    private fun connection(session: Session) = buildJsonObject {
        val device = session.account.devices.find { it.clientInstanceId == session.clientInstanceId }
        put("can_connect", session.account.active())
        put("device", device?.let { deviceJson(it, session) } ?: JsonNull)
    }

    private fun diagnostics(body: JsonObject, requestId: String?) = buildJsonObject {
        val reportId = str(body, "report_id")
        if (reportId == null || reportId != requestId || body["consent"] != JsonPrimitive(true)) throw ApiError(400, "invalid_report")
        reports[reportId] = body
        put("accepted", true)
        put("report_id", reportId)
    }
}
