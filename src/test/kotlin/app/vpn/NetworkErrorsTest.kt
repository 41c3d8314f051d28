/*
 * Checks NetworkErrors: redact swaps URLs, credentials, long identifiers, domain names and IP
 * addresses in a message for bracketed placeholders; classifyPath reduces an API path to a fixed
 * route name or "other"; and knownErrorCodes contains the server's codes.
 */
package app.vpn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkErrorsTest {
    @Test
    fun redactRemovesEndpointsCredentialsIdentifiersAndAddresses() {
        assertEquals("failed [endpoint] now", NetworkErrors.redact("failed https://service.example/api/v1/mobile/me?x=1 now"))
        // The credential ends before the comma, so the punctuation and the following text stay.
        assertEquals("[credential], next", NetworkErrors.redact("token=abc123, next"))
        // The header name, the scheme and the token are replaced together by one placeholder.
        assertEquals("[credential] sent", NetworkErrors.redact("Authorization: Bearer abc123 sent"))
        // The 30-character run of letters and digits counts as an identifier.
        assertEquals("id [identifier] end", NetworkErrors.redact("id abcdefghijklmnopqrstuvwxyz0123 end"))
        assertEquals("host [domain] down", NetworkErrors.redact("host vpn-service.example down"))
        assertEquals("peer [ip] lost", NetworkErrors.redact("peer 10.1.2.3 lost"))
        // An IPv6 address and a colon-separated run of digits such as 12:30:45 are both replaced
        // as addresses.
        assertEquals("at [ip] and [ip]", NetworkErrors.redact("at fe80::1 and 12:30:45"))
        assertEquals("plain words stay", NetworkErrors.redact("plain words stay"))
    }

    @Test
    fun classifyPathKeepsOnlyStaticRouteNames() {
        // The path segments need a UUID-shaped id to be recognised.
        val id = "0f8fad5b-d9cb-469f-a165-70867728950e"
        assertEquals("login_start", NetworkErrors.classifyPath("login/start"))
        assertEquals("login_poll", NetworkErrors.classifyPath("login/$id/poll"))
        assertEquals("login_exchange", NetworkErrors.classifyPath("login/$id/exchange"))
        assertEquals("other", NetworkErrors.classifyPath("login/$id/cancel"))
        // A segment that is not UUID-shaped makes the poll path "other".
        assertEquals("other", NetworkErrors.classifyPath("login/short/poll"))
        assertEquals("device_register", NetworkErrors.classifyPath("device/register"))
        assertEquals("device_config", NetworkErrors.classifyPath("device/config"))
        // Only a numeric device id is recognised; "abc" gives "other".
        assertEquals("device_detail", NetworkErrors.classifyPath("devices/42"))
        assertEquals("other", NetworkErrors.classifyPath("devices/abc"))
        for (exact in listOf("refresh", "logout", "me", "devices", "services", "connection")) {
            assertEquals(exact, NetworkErrors.classifyPath(exact))
        }
        // Exact names must match the whole path, so a trailing slash or a query string gives
        // "other".
        assertEquals("other", NetworkErrors.classifyPath("me/"))
        assertEquals("other", NetworkErrors.classifyPath("me?user=alice"))
    }

    @Test
    fun knownErrorCodesHoldTheServerCodes() {
        assertTrue("subscription_inactive" in NetworkErrors.knownErrorCodes)
        assertTrue("device_limit_reached" in NetworkErrors.knownErrorCodes)
        assertFalse("invalid_email" in NetworkErrors.knownErrorCodes)
    }
}
