package app.vpn

import android.graphics.Typeface
import android.os.Build
import android.system.OsConstants
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
/* Library code, out of the build (README).
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
*/
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import mobilebridge.Mobilebridge
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import ru.lanvivik.vpn.OvertVpnService
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Dispatches on arity. 0 runs setupTunnel with target as OvertVpnService, and any other value runs
 * loadTypeface with target as AndroidParagraphIntrinsics. A mismatched target or argument types
 * fail with ClassCastException.
 */
class SetupDispatcher(
    val arity: Int,
    val target: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (arity) {
        0 -> setupTunnel(p1 as PhysicalNetwork?, p2 as JsonObject, p3 as () -> Any?, p4 as (Any?) -> Any?)
        /* Library code, out of the build (README).
        else -> loadTypeface(p1 as FontFamily?, p2 as FontWeight, p3 as FontStyle, p4 as FontSynthesis)
        */
        else -> throw IllegalArgumentException("arity $arity")
    }

    /**
     * Validates the DoH URL, establishes the TUN interface, builds the HTTP client and
     * starts the native engine. On failure the partially built [TunnelSession] is closed.
     */
    private fun setupTunnel(
        network: PhysicalNetwork?,
        config: JsonObject,
        current: () -> Any?,
        onEvent: (Any?) -> Any?,
    ): VpnEngine {
        val service = target as OvertVpnService
        val tunnel = VpnEngine()
        tunnel.vpnService = service
        tunnel.underlyingNetwork = network
        try {
            // A missing or malformed doh_url makes toHttpUrl throw IllegalArgumentException, which
            // the catch below handles by closing the session.
            val dohUrl = config["doh_url"]?.jsonPrimitive?.content ?: ""
            val dohBaseUrl = dohUrl.toHttpUrl()
            // Only plain HTTPS URLs without credentials or query are accepted.
            if (!dohBaseUrl.isHttps ||
                dohBaseUrl.username.isNotEmpty() ||
                dohBaseUrl.password.isNotEmpty() ||
                dohBaseUrl.query != null
            ) {
                throw IllegalArgumentException("invalid_doh_url")
            }
            // A config that TunnelConfig.parse rejects is ignored. The tunnel then gets no extra
            // routes and no "tunnel" DNS entry.
            val tunnelConfig = runCatching { TunnelConfig.parse(config) }.getOrNull()
            // establish() returns null when VPN permission is not held, which is reported as an
            // IOException.
            val fd = service.Builder()
                .setSession("LanviVik DNS")
                .setMtu(1500)
                .addAddress("192.0.2.1", 32)
                .addDnsServer("192.0.2.2")
                .addRoute("192.0.2.2", 32)
                .apply { tunnelConfig?.includedRoutes?.forEach { addRoute(it, 32) } }
                .allowFamily(OsConstants.AF_INET6)
                .setBlocking(true)
                .apply { if (Build.VERSION.SDK_INT >= 29) setMetered(false) }
                .setUnderlyingNetworks(network?.network?.let { arrayOf(it) })
                .establish()
                ?: throw IOException("vpn_permission_revoked")
            // The descriptor is attached to the session at once, so it belongs to the session
            // before any later step can throw.
            tunnel.tunnelFd = fd
            VpnEngine.isRunning = true
            val dispatcher = Dispatcher().apply {
                // The per-host limit equals the total, so calls to one DoH host can use all 64
                // slots instead of OkHttp's default of 5.
                maxRequests = 64
                maxRequestsPerHost = 64
            }
            // Redirects are not followed, so a 3xx reply is returned as-is rather than sending the
            // query to another URL.
            val connectionPools = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .followSslRedirects(false)
                .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .socketFactory(ProtectedSocketFactory(tunnel, v4.a_2 { current() }, service))
                .dns(object : okhttp3.Dns { override fun lookup(hostname: String) = tunnel.underlyingNetwork?.network?.getAllByName(hostname)?.toList() ?: throw IOException("network_unavailable") })
                .connectionPool(ConnectionPool(16, 120, TimeUnit.SECONDS))
                .build()
            tunnel.networkMonitor = transport.HttpClient(connectionPools)
            // A missing key gives an empty set. JSON nulls are dropped, duplicates collapse, and a
            // non-array value throws.
            val proxyIpv4s = config["proxy_ipv4s"]?.jsonArray
                ?.mapNotNull { it.jsonPrimitive.contentOrNull }
                ?.toSet()
                ?: emptySet()
            val queue = ResponseCache(proxyIpv4s)
            tunnel.responseCache = queue
            // The drain loop starts before the engine, so the queue is already being consumed when
            // callbacks arrive.
            tunnel.scope.launch { queue.drain(tunnel, current, connectionPools, dohBaseUrl) }
            val simpleDns = buildJsonObject {
                putJsonArray("network_dns") {
                    network?.dns.orEmpty().forEach { add(JsonPrimitive(it as String)) }
                }
                if (tunnelConfig != null) put("tunnel", tunnelConfig.dns)
            }.toString()
            val callbacks = EngineCallbacks(v4.a_2 { current() }, service, tunnel, v4.c_2 { onEvent(it) }, tunnel.networkMonitor, transport.ServerConfig(dohBaseUrl), queue)
            // Only the raw descriptor number is passed on, and the ParcelFileDescriptor stays held
            // by the session.
            tunnel.engine = Mobilebridge.start(fd.fd.toLong(), simpleDns, callbacks)
            return tunnel
        } catch (e: Exception) {
            // Any failure closes the partly built session and rethrows the original exception to
            // the caller.
            tunnel.close()
            throw e
        }
    }

    /* Library code, out of the build (README).
    private fun loadTypeface(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis,
    ): Typeface {
        val intrinsics = target as AndroidParagraphIntrinsics
        val result = intrinsics.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // Results that may still change are prepended to the resolvedTypefaces tracker chain.
        // Immutable results need no tracking.
        return if (result !is TypefaceResult.Immutable) {
            val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
            intrinsics.resolvedTypefaces = tracker
            tracker.typeface as Typeface
        } else {
            result.value as Typeface
        }
    }
    */
}
