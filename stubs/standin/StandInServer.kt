// Stand-in for the servers the app talks to, none of which can be had here: the backend
// https://service.example/api/v1/... (Backend.kt) with its DNS-over-HTTPS endpoint
// https://service.example/dns-query (RFC 8484, DnsAnswer.kt), the update manifest
// https://updates.example/android/version.json and the APK downloads
// https://fernlink.example/downloads/android/... One HTTPS server on this machine's loopback address,
// port 443, answers under all those names; host-side settings made by tools/standin-keys.sh (a hosts
// file and a trust store) point the app's unchanged URLs here. README.md tells how to start it and
// how a tester confirms a sign-in. Tests start it in-process with StandInServer.start().
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.DigestOutputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Serves every host name from one HTTPS listener on the loopback address, port 443, and routes
 * each request by its Host header (port cut off, lowercased) and its path: tester actions under
 * /_standin/, a manifest built from updatesDir, APK files from that directory, DNS-over-HTTPS
 * answers from DnsAnswer, and /api/v1/ calls passed to Backend with the bearer token and request
 * ID. Any failure becomes a JSON body holding the ApiError code, with status 500 for any other
 * exception, and each exchange is closed and then logged with its status. start() builds at most
 * one server per JVM, and stop() drops it so a later start() builds a fresh one.
 */
fun log(message: String) = println("[standin] $message")

class StandInServer private constructor(keystore: File, password: CharArray) {
    val backend = Backend()

    /** The directory holding release.properties and the APK it names; null offers no update. */
    @Volatile
    var updatesDir: File? = System.getProperty("standin.updates")?.takeIf { it.isNotEmpty() }?.let(::File)

    private val server: HttpsServer

    init {
        val keys = KeyStore.getInstance("PKCS12").apply { keystore.inputStream().use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers
        // The first provider's TLS. Robolectric may later put Conscrypt first, which breaks SunJSSE's
        // engine set-up and its X25519 key shares, so a SunJSSE server sets up one engine now and
        // offers only P-256.
        if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1")
        val context = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        context.createSSLEngine()
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 50)
        server.httpsConfigurator = HttpsConfigurator(context)
        server.executor = Executors.newCachedThreadPool { Thread(it, "standin").apply { isDaemon = true } }
        server.createContext("/", ::handle)
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val host = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
        val path = exchange.requestURI.rawPath
        val status = try {
            when {
                path.startsWith("/_standin/") -> send(exchange, admin(path.removePrefix("/_standin/"), body(exchange)))
                host == "updates.example" && path == "/android/version.json" -> send(exchange, manifest())
                host == "fernlink.example" && path.startsWith("/downloads/android/") -> apk(exchange, path.removePrefix("/downloads/android/"))
                host == API_HOST && path == "/dns-query" -> doh(exchange)
                host == API_HOST && path.startsWith("/api/v1/") -> send(
                    exchange,
                    backend.handle(
                        exchange.requestMethod,
                        path.removePrefix("/api/v1/"),
                        query(exchange),
                        body(exchange),
                        exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7),
                        exchange.requestHeaders.getFirst("X-Request-ID"),
                    ),
                )
                else -> throw ApiError(404, "not_found")
            }
        } catch (e: Exception) {
            if (e !is ApiError) log("failed: $e")
            val error = e as? ApiError ?: ApiError(500, "server_unavailable")
            runCatching { send(exchange, buildJsonObject { put("error", error.code) }, error.status) }
            error.status
        } finally {
            exchange.close()
        }
        log("${exchange.requestMethod} $host$path -> $status")
    }

    private fun send(exchange: HttpExchange, json: JsonElement?, status: Int = if (json == null) 204 else 200): Int {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            val bytes = json.toString().toByteArray()
            exchange.responseHeaders["Content-Type"] = "application/json; charset=utf-8"
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
        return status
    }

    private fun body(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return JsonObject(emptyMap())
        return runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { throw ApiError(400, "invalid_request") }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    /** The tester's side: confirm a pending sign-in, get an account-page code, end sessions. */
    private fun admin(action: String, body: JsonObject): JsonObject {
        val email = str(body, "email") ?: "tester@service.example"
        return when (action) {
            "confirm" -> backend.confirm(str(body, "request_id") ?: str(body, "code") ?: throw ApiError(400, "invalid_request"), email)
            "code" -> backend.accountPageCode(email)
            "revoke" -> backend.endSessions(email, revoke = true)
            "expire" -> backend.endSessions(email, revoke = false)
            else -> throw ApiError(404, "not_found")
        }
    }

    /** The release in updatesDir: version fields from release.properties, size and sha256 from its APK. */
    private fun manifest(): JsonObject {
        val dir = updatesDir ?: throw ApiError(404, "not_found")
        val release = Properties().apply { File(dir, "release.properties").reader().use(::load) }
        val apk = File(dir, release.getProperty("apk"))
        val digest = MessageDigest.getInstance("SHA-256")
        apk.inputStream().use { it.copyTo(DigestOutputStream(OutputStream.nullOutputStream(), digest)) }
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        return buildJsonObject {
            put("schema_version", 1)
            put("platform", "android")
            put("channel", "stable")
            put("package_name", release.getProperty("package_name", "ru.lanvivik.android"))
            put("version_code", release.getProperty("version_code").toLong())
            put("version", release.getProperty("version"))
            put("min_sdk", release.getProperty("min_sdk", "26").toInt())
            putJsonObject("downloads") {
                release.getProperty("abis", "arm64-v8a,armeabi-v7a,x86_64").split(',').forEach { abi ->
                    putJsonObject(abi.trim()) {
                        put("url", "https://fernlink.example/downloads/android/${apk.name}")
                        put("size", apk.length())
                        put("sha256", sha256)
                    }
                }
            }
            release.getProperty("notes")?.let { put("notes", it) }
        }
    }

    private fun apk(exchange: HttpExchange, name: String): Int {
        val file = updatesDir?.let { File(it, name) }
        if (exchange.requestMethod != "GET" || file == null || '/' in name || !name.endsWith(".apk") || !file.isFile) {
            throw ApiError(404, "not_found")
        }
        exchange.responseHeaders["Content-Type"] = "application/vnd.android.package-archive"
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
        return 200
    }

    /** RFC 8484: the query comes as a POST body or as the GET parameter dns (base64url). */
    private fun doh(exchange: HttpExchange): Int {
        val query = when (exchange.requestMethod) {
            "POST" -> {
                val type = exchange.requestHeaders.getFirst("Content-Type")?.substringBefore(';')?.trim()
                if (type != "application/dns-message") throw ApiError(415, "unsupported_media_type")
                exchange.requestBody.readBytes()
            }
            "GET" -> runCatching { Base64.getUrlDecoder().decode(query(exchange)["dns"]) }.getOrNull()
            else -> throw ApiError(405, "method_not_allowed")
        }
        val answer = query?.let(DnsAnswer::answer) ?: throw ApiError(400, "invalid_query")
        exchange.responseHeaders["Content-Type"] = "application/dns-message"
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.write(answer)
        return 200
    }

    companion object {
        private var running: StandInServer? = null

        /** Starts the one server of this JVM (or returns it), with the key store tools/standin-keys.sh made. */
        @JvmStatic
        @Synchronized
        fun start(): StandInServer = running ?: StandInServer(
            File(System.getProperty("standin.keystore", "target/standin/standin.p12")),
            System.getProperty("standin.keystore.password", "standin").toCharArray(),
        ).also { running = it }

        @JvmStatic
        @Synchronized
        fun stop() {
            running?.server?.run {
                stop(0)
                (executor as ExecutorService).shutdown()
            }
            running = null
        }
    }
}

fun main() {
    StandInServer.start()
    log("serving service.example, updates.example and fernlink.example on port 443; README.md lists the tester's requests")
    Thread.currentThread().join()
}
