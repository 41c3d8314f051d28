/*
 * Checks TunnelConfig.parse: the routes array becomes includedRoutes in order, the dns object is
 * kept as JSON, and a bad IPv4 route or a missing dns section throws IllegalArgumentException.
 */
package app.vpn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TunnelConfigTest {
    private fun parse(text: String) = TunnelConfig.parse(Json.parseToJsonElement(text).jsonObject)

    @Test
    fun routesAreIpv4AddressesAndTheDnsSectionIsRequired() {
        val config = parse("""{"routes":["192.0.2.10","10.1.2.3"],"dns":{"domains":["a.example"]}}""")
        assertEquals(listOf("192.0.2.10", "10.1.2.3"), config.includedRoutes)
        assertEquals(Json.parseToJsonElement("""{"domains":["a.example"]}"""), config.dns)
        // 300 is out of range for an IPv4 octet, so the whole config is refused.
        assertThrows(IllegalArgumentException::class.java) { parse("""{"routes":["10.1.2.300"],"dns":{}}""") }
        // A config without a dns section is refused even when its route list is empty.
        assertThrows(IllegalArgumentException::class.java) { parse("""{"routes":[]}""") }
    }
}
