/*
 * Tests ConfigRepository against an ApiClient built on the Robolectric application context, with
 * the in-memory AndroidKeyStore installed before each test. It checks that validateSubscription
 * refuses an expired subscription and a plain http DoH URL, and records the expiry only on
 * success. It checks that loadConfig returns the cached config from the ApiClient's session store
 * only while a session entry is there and the subscription lasts. It also checks that fetchConfig
 * without a session fails as login required.
 */
package app.vpn

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The device config's checks: an active subscription and an https DoH URL; a config failing them is not used. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    private val api = ApiClient(ApplicationProvider.getApplicationContext())
    private val repository = ConfigRepository(api)

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    private fun config(expires: Instant, doh: String) = buildJsonObject {
        put("subscription_expires_at", expires.toString())
        put("doh_url", doh)
    }

    @Test
    fun anExpiredSubscriptionIsInactiveAndAPlainHttpDohUrlIsRefused() {
        val expired = assertThrows(NetworkException::class.java) {
            repository.validateSubscription(config(Instant.now().minusSeconds(1), "https://dns.example/q"))
        }
        // The expired subscription is reported as a NetworkException with 403 in reason and the
        // code subscription_inactive as responseBody.
        assertEquals(403, expired.reason)
        assertEquals("subscription_inactive", expired.responseBody)
        val expires = Instant.now().plusSeconds(3600)
        // The expiry here is an hour ahead and still valid, so only the http scheme of the DoH URL
        // can cause this refusal.
        assertThrows(IllegalArgumentException::class.java) { repository.validateSubscription(config(expires, "http://dns.example/q")) }
        // The refused config left subscriptionExpiresAt unset, so a failed validation records
        // nothing.
        assertNull(repository.subscriptionExpiresAt)
        repository.validateSubscription(config(expires, "https://dns.example/q"))
        assertEquals(expires, repository.subscriptionExpiresAt)
    }

    @Test
    fun aCachedConfigIsUsedOnlyWithASessionAndWhileItsSubscriptionLasts() = runBlocking {
        val active = config(Instant.now().plusSeconds(3600), "https://dns.example/q")
        api.sessionStore.save("config", active.toString())
        // A cached config with no session entry in the store gives null.
        assertNull(repository.loadConfig())
        api.sessionStore.save("session", """{"access_token":"a"}""")
        // A session holding only an access_token is enough for the cached object to come back
        // equal to what was saved.
        assertEquals(active, repository.loadConfig())
        api.sessionStore.save("config", config(Instant.now().minusSeconds(1), "https://dns.example/q").toString())
        // The same session with a config that expired a second ago gives null again.
        assertNull(repository.loadConfig())
    }

    @Test
    fun fetchingWithoutASessionIsLoginRequired() {
        // fetchConfig suspends, so it runs under runBlocking inside the assertThrows lambda, and
        // no session was saved in this test.
        val error = assertThrows(NetworkException::class.java) { runBlocking { repository.fetchConfig(true) } }
        assertEquals(401, error.reason)
        assertEquals("login_required", error.responseBody)
    }
}
