/*
 * Robolectric tests of ResponseCache.allowsAutoStart. Each test installs the fake keystore, writes
 * a session and a fallback consent into a SecureIdStore, and loads them into the settings through
 * a SessionLoader. It then compares the SyncTrigger values the settings allow against an expected
 * list.
 */
package app.update

import androidx.test.core.app.ApplicationProvider
import app.vpn.FakeAndroidKeyStore
import app.vpn.SecureIdStore
import app.vpn.SessionLoader
import app.vpn.SyncTrigger
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings store's auto-start policy (app.update.ResponseCache). */
@RunWith(RobolectricTestRunner::class)
class VpnSettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val settings = ResponseCache(context)

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    /**
     * The list keeps the declaration order of SyncTrigger.values(), so each expected list must
     * name its triggers in that order.
     */
    private fun allowed() = SyncTrigger.values().filter { settings.allowsAutoStart(it) }

    private fun setUp(session: Boolean, consent: String?) = runBlocking {
        val store = SecureIdStore(context)
        // With session false the key is saved as null; a stored session needs only an access_token
        // field here.
        store.save("session", if (session) """{"access_token":"a"}""" else null)
        store.save("fallback_consent", consent)
        // load runs after both saves, so allowsAutoStart sees the values just written.
        settings.load(SessionLoader(context))
    }

    @Test
    fun noAutomaticStartUntilASessionAndFallbackConsentAreStored() {
        // The automatic flag and a connect request are set first, so only the stored session and
        // consent vary in the three checks below.
        settings.prefs.edit().putBoolean("automatic", true).apply()
        settings.setConnectRequested(true)
        setUp(session = false, consent = "yes")
        assertEquals(emptyList<SyncTrigger>(), allowed())
        setUp(session = true, consent = "no")
        // A session alone is not enough: consent other than "yes" still empties the list.
        assertEquals(emptyList<SyncTrigger>(), allowed())
        setUp(session = true, consent = "yes")
        assertEquals(SyncTrigger.values().toList(), allowed())
    }

    @Test
    fun launchAndBootFollowAutoConnectAndAManualStopTurnsThemOff() {
        setUp(session = true, consent = "yes")
        settings.setConnectRequested(true)
        // A connect request alone allows USER, PROCESS_RESTART and ALWAYS_ON; the other triggers
        // also need the automatic flag.
        assertEquals(listOf(SyncTrigger.USER, SyncTrigger.PROCESS_RESTART, SyncTrigger.ALWAYS_ON), allowed())
        settings.prefs.edit().putBoolean("automatic", true).apply()
        assertEquals(SyncTrigger.values().toList(), allowed())
        settings.setAutoStart(false)
        // Turning auto-start off removes PROCESS_RESTART along with the automatic-only triggers,
        // leaving USER and ALWAYS_ON.
        assertEquals(listOf(SyncTrigger.USER, SyncTrigger.ALWAYS_ON), allowed())
    }

    @Test
    fun aRevokedSessionStopsEveryAutomaticStart() {
        setUp(session = true, consent = "yes")
        settings.setConnectRequested(true)
        // After revoke not even USER is allowed.
        settings.revoke()
        assertEquals(emptyList<SyncTrigger>(), allowed())
    }
}
