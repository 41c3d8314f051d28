/*
 * Checks under Robolectric that automatic starts connect only when the settings ask for it. setUp
 * installs a fake Android keystore, resets VpnController to "off" and stores a session and the
 * fallback-DNS consent, so each test starts with the VPN set up. await drives the main looper
 * against a time limit, because service starts and phase changes reach the test later. Results are
 * read from the shadow application's queue of started services, the service's stopped-by-self flag
 * and VpnController.phaseFlow.
 */
package ru.lanvivik.vpn

import android.app.Application
import android.content.Intent
import android.net.VpnService
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.update.ResponseCache
import app.vpn.FakeAndroidKeyStore
import app.vpn.SecureIdStore
import app.vpn.VpnController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** Automatic starts: the boot broadcast, the system's always-on start and a sticky restart, as the settings allow. */
@RunWith(RobolectricTestRunner::class)
class AutoStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** A stored session and the fallback-DNS consent: the VPN is set up. */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Reset so that a phase left behind by an earlier test cannot satisfy the awaits below.
        VpnController.setPhase("off", false)
        runBlocking {
            SecureIdStore(app).save("session", """{"access_token":"a","refresh_token":"r"}""")
            SecureIdStore(app).save("fallback_consent", "yes")
        }
    }

    private fun await(what: String, condition: () -> Boolean) {
        // The limit is 20 seconds of wall clock; when it runs out, check fails with the awaited
        // event and the current phase, which shows where a start stalled.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what; phase ${VpnController.phaseFlow.value.phase}" }
            // Idling runs what was posted to the main looper; the 10 ms sleep gives work on other
            // threads time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theBootBroadcastStartsTheServiceWhenAutoConnectIsOn() {
        // A null prepare result means the VPN permission counts as granted, so the boot path is
        // not sent to a consent screen.
        ShadowVpnService.setPrepareResult(null)
        ResponseCache(app).apply {
            prefs.edit().putBoolean("automatic", true).apply()
            setConnectRequested(true)
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        var started: Intent? = null
        // nextStartedService removes the intent from the queue, so it is kept on the first poll
        // that is not null.
        await("service start") { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals("BOOT", started!!.action)
        assertEquals("connecting", VpnController.phaseFlow.value.phase)
    }

    @Test
    fun alwaysOnConnectsWhileARestartWithoutAWantedConnectionStops() {
        // A null intent is what a sticky restart delivers. setUp never sets a connect request, so
        // the service must stop itself and leave the phase off.
        val restarted = Robolectric.buildService(OvertVpnService::class.java, null).create().startCommand(0, 1)
        await("stop") { shadowOf(restarted.get()).isStoppedBySelf }
        assertEquals("off", VpnController.phaseFlow.value.phase)

        // VpnService.SERVICE_INTERFACE as the action is how the system starts an always-on VPN.
        val alwaysOn = Robolectric.buildService(OvertVpnService::class.java, Intent(VpnService.SERVICE_INTERFACE)).create().startCommand(0, 1)
        // Past the settings and the setup check, the connection waits for a network (the test has none).
        await("phase offline") { VpnController.phaseFlow.value.phase == "offline" }
        VpnController.stop(app, false)
        alwaysOn.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        await("stop") { shadowOf(alwaysOn.get()).isStoppedBySelf }
    }
}
