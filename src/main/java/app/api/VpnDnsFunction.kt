/*
 * Dispatches on kind to one of two unrelated four-argument operations, casting the untyped
 * arguments to what each branch expects. With kind 0 it checks the DoH URL, establishes a VPN
 * interface, builds an OkHttp client whose sockets and DNS go through the session, then starts the
 * native bridge on the interface's file descriptor and returns the session. With any other kind it
 * resolves a font for a Compose paragraph and returns its Typeface.
 */
package app.api

import android.graphics.Typeface
import android.system.OsConstants
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import app.bridge.BridgeCallback
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mobilebridge.Mobilebridge
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import ru.lanvivik.vpn.OvertVpnService
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class VpnDnsFunction(
    private val kind: Int,
    private val target: Any,
) {
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            val service = target as OvertVpnService
            // The network may be null, and then the interface gets no underlying networks and the
            // bridge gets an empty network_dns list.
            val network = p1 as UnderlyingNetwork?
            val config = p2 as JsonObject
            val current = p3 as Function0<*>
            val callback = p4 as Function1<*, *>
            // The session receives each resource as it is created, so the catch below can close
            // whatever was set up before a failure.
            val session = DnsTunnelSession()
            session.service = service
            session.network = network

            try {
                // A missing doh_url becomes an empty string, which toHttpUrl rejects with
                // IllegalArgumentException.
                val dohUrl = (JsonUtils.getString(config, "doh_url") ?: "").toHttpUrl()
                // Only plain https URLs without credentials or fragment are accepted.
                if (!dohUrl.isHttps || dohUrl.username.isNotEmpty() || dohUrl.password.isNotEmpty() || dohUrl.fragment != null) {
                    throw IllegalArgumentException("invalid_doh_url")
                }

                // Only the single /32 DNS address is routed into the interface. establish returns
                // null when VPN permission is not held, and that null becomes an IOException.
                val descriptor = service.Builder()
                    .setSession("Example DNS")
                    .setMtu(1500)
                    .addAddress("192.0.2.1", 32)
                    .addDnsServer("192.0.2.2")
                    .addRoute("192.0.2.2", 32)
                    .allowFamily(OsConstants.AF_INET6)
                    .setBlocking(true)
                    .setUnderlyingNetworks(if (network != null) arrayOf(network.network) else emptyArray())
                    .establish() ?: throw IOException("vpn_permission_revoked")

                session.descriptor = descriptor
                // The global flag is set only after the interface is established.
                DnsTunnelSession.active = true
                val client = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .callTimeout(20, TimeUnit.SECONDS)
                    .dispatcher(
                        Dispatcher().apply {
                            // Up to 64 requests may run at once, all to the same host if needed.
                            maxRequests = 64
                            maxRequestsPerHost = 64
                        },
                    )
                    .socketFactory(TunnelSocketFactory(session, current, service))
                    .dns(Dns { hostname -> session.lookup(hostname) })
                    .connectionPool(ConnectionPool(16, 120, TimeUnit.SECONDS))
                    .build()
                session.client = client

                val bridgeConfig = LinkedHashMap<String, JsonElement>()
                val dnsServers = network?.dnsServers ?: emptyList()
                bridgeConfig["network_dns"] = JsonArray(dnsServers.map { JsonPrimitive(it) })
                // The bridge handle is stored on the session so a later failure or close also
                // covers it.
                session.bridge = Mobilebridge.start(
                    descriptor.fd,
                    JsonObject(bridgeConfig).toString(),
                    BridgeCallback(current, service, session, callback, client, dohUrl),
                )
                return session
            } catch (e: Exception) {
                // The session is closed before the exception is rethrown unchanged to the caller.
                session.close()
                throw e
            }
        }
        val intrinsics = target as AndroidParagraphIntrinsics
        val fontFamily = p1 as FontFamily?
        val fontWeight = p2 as FontWeight
        val fontStyle = p3 as FontStyle
        val fontSynthesis = p4 as FontSynthesis
        val result = intrinsics.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        // For a result that is not immutable, a new tracker node is pushed onto the head of
        // resolvedTypefaces, linking the previous list, and its typeface is returned. An immutable
        // result's value is returned directly.
        val typeface: Typeface = if (result !is TypefaceResult.Immutable) {
            val holder = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
            intrinsics.resolvedTypefaces = holder
            holder.typeface
        } else {
            result.value as Typeface
        }
        return typeface
    }
}
