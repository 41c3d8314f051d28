package app.vpn

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** The tunnel part of the device config: the IPv4 addresses routed into the tunnel and the engine's DNS section. */
class TunnelConfig(val includedRoutes: List<String>, val dns: JsonElement) {
    companion object {
        private val ipv4 = Regex("""((25[0-5]|2[0-4]\d|1?\d?\d)\.){3}(25[0-5]|2[0-4]\d|1?\d?\d)""")

        fun parse(config: JsonObject): TunnelConfig {
            val routes = config["routes"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            require(routes.all(ipv4::matches)) { "invalid_route" }
            return TunnelConfig(routes, config["dns"] ?: throw IllegalArgumentException("missing_dns"))
        }
    }
}
