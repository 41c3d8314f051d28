package ru.lanvivik.vpn

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.vpn.ApiClient
import app.vpn.FakeAndroidKeyStore
import app.vpn.StatusCallback
import app.vpn.SyncTrigger
import app.vpn.VpnController
import app.vpn.VpnEngine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import ru.lanvivik.android.oneWifiNetwork
import standin.StandInServer
import java.time.Instant

/** Connect and disconnect through VpnController and OvertVpnService against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class, ShadowResolvingNetwork::class])
class OvertVpnServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = StandInServer.start()
    private val email = "vpn@example.com"

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        oneWifiNetwork(app)
    }

    @After
    fun tearDown() = StandInServer.stop()

    /** Signs in by e-mail code through the app's client and gives the fallback-DNS consent. */
    private fun signIn() = runBlocking {
        val api = ApiClient(app)
        api.requestEmailCode(email)
        api.verifyEmailCode(email, server.backend.mailed.getValue(email), "Robolectric")
        api.sessionStore.save("fallback_consent", "yes")
    }

    private fun start(): ServiceController<OvertVpnService> {
        VpnController.start(app, SyncTrigger.USER)
        // VpnController.start only queues the intent; nothing runs until the service is built with
        // it as start id 1.
        val intent = shadowOf(app).nextStartedService
        assertEquals("USER", intent.action)
        return Robolectric.buildService(OvertVpnService::class.java, intent).create().startCommand(0, 1)
    }

    /** Runs the main looper until the condition holds. */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what; phase ${VpnController.phaseFlow.value.phase}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun awaitPhase(phase: String) = await("phase $phase") { VpnController.phaseFlow.value.phase == phase }

    private fun awaitStopped(service: ServiceController<OvertVpnService>) = await("stop") { shadowOf(service.get()).isStoppedBySelf }

    @Test
    fun withoutASessionTheLoginIsRequired() {
        start()
        awaitPhase("login_required")
    }

    @Test
    fun anUnpaidSubscriptionRegistersTheDeviceAndEndsInactive() {
        signIn()
        val service = start()
        awaitPhase("subscription_inactive")
        // Even when unpaid, the account gets exactly one registered device.
        assertEquals(1, server.backend.accounts.getValue(email).devices.size)
        awaitStopped(service)
    }

    @Test
    fun aPaidSubscriptionBuildsTheTunnelAndAnswersDnsOverDohUntilStopped() {
        signIn()
        // An expiry one day ahead makes the subscription paid for this run.
        server.backend.accounts.getValue(email).subscriptionExpiresAt = Instant.now().plusSeconds(86_400)
        val service = start()
        awaitPhase("doh")
        assertEquals("LanviVik DNS", ShadowTunBuilder.session)
        // containsAll rather than equality, so other routes the service adds don't fail the test.
        assertTrue(ShadowTunBuilder.routes.containsAll(listOf("192.0.2.2/32", "127.0.0.1/32")))
        val tunnel = service.get().coordinator.connection
        assertNotNull(tunnel!!.engine)
        // The engine's query was answered over DoH with the proxy's address, so the queue keeps it.
        assertEquals(1, tunnel.responseCache.entries.size)

        // An engine that stops is replaced: the connection is reset and built again.
        val manager = service.get().coordinator
        // The callback carries the coordinator's current generation and reports engine_stopped, as
        // a stopping engine would.
        StatusCallback(0, manager.generation.get(), manager).invoke("engine_stopped")
        // !== compares identity, so only a newly built connection ends the wait.
        await("a new tunnel") { manager.connection.let { it != null && it !== tunnel } }
        awaitPhase("doh")

        VpnController.stop(app, false)
        // The intent queued by stop goes to the same instance as start id 2.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        awaitStopped(service)
        assertEquals("off", VpnController.phaseFlow.value.phase)
        // isRunning false shows that the stop also ended the engine.
        assertFalse(VpnEngine.isRunning)
    }
}
