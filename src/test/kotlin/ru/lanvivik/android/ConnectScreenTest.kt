package ru.lanvivik.android

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.LinkProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.update3.ComposeRobolectricRule
import app.vpn.VpnController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.lanvivik.vpn.ShadowResolvingNetwork
import ru.lanvivik.vpn.ShadowTunBuilder
import standin.Account
import java.time.Instant

/** Connect and disconnect with the power button, and the private-DNS row, through the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class, ShadowResolvingNetwork::class])
class ConnectScreenTest {
    @get:Rule val composeRule = ComposeRobolectricRule()
    private val email = "connect@example.com"

    /** Opens the app and signs in by e-mail code, on an account with a paid subscription. */
    private fun signedIn(): Screen {
        val screen = Screen().open()
        screen.server.backend.accounts[email] = Account(100, email).apply { subscriptionExpiresAt = Instant.now().plusSeconds(86_400) }
        screen.signInByMail(email)
        // The screen is ready once the subscription's expiry row is shown.
        screen.run("wait:Действует до")
        return screen
    }

    /** Taps the power button, the unlabelled control above the label, once it is enabled. */
    private fun Screen.power(label: String) {
        // A lambda, so each call reads the current semantics tree again.
        val button = {
            nodes().let { nodes ->
                val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                // The button is the last clickable node that comes before the label in tree order.
                nodes.subList(0, at.coerceAtLeast(0)).lastOrNull { SemanticsActions.OnClick in it.config }
            }
        }
        // Waits both for the button to exist and for it to lose the Disabled property.
        await("power button over $label") { button()?.let { SemanticsProperties.Disabled !in it.config } == true }
        // The click action is invoked directly, and the await above guarantees the node is there.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the click 200 ms of looper time to take effect.
        idle(200)
    }

    /**
     * phaseFlow is global, and Screen.open resets it to off, so each test starts from off.
     */
    private fun Screen.awaitPhase(phase: String) = await("phase $phase") { VpnController.phaseFlow.value.phase == phase }

    @Test
    fun thePowerButtonConnectsThroughTheConsentsAndDisconnects() {
        val screen = signedIn()
        try {
            screen.power("Подключить")
            // The fallback-DNS consent, then the VPN consent, then the notification permission.
            screen.run("wait:Как работает подключение;tap:Продолжить;result:ok;grant")
            screen.awaitPhase("doh")
            // Both the VPN status and the DNS row must show the connected state.
            screen.run("wait:Quietline включён;wait:Защищённый DNS · DoH")
            screen.power("Отключить")
            screen.awaitPhase("off")
            screen.run("wait:Выключено")
        } finally {
            screen.close()
        }
    }

    @Test
    fun refusedConsentsStartNothingAndTheNextTapAsksAgain() {
        val screen = signedIn()
        try {
            // The fallback-DNS consent refused is not kept: the next tap shows it again.
            screen.power("Подключить")
            // Cancel closes the fallback-DNS dialog without starting anything.
            screen.run("wait:Как работает подключение;tap:Отмена")
            screen.await("no consent dialog") { !screen.shows("Как работает подключение") }
            // No activity was started for a result, so the VPN consent was never asked for.
            assertNull(shadowOf(screen.activity).peekNextStartedActivityForResult())
            screen.power("Подключить")
            // result:cancel refuses the VPN consent, and the 500 ms idle gives the app time to
            // react to it.
            screen.run("wait:Как работает подключение;tap:Продолжить;result:cancel;idle:500")
            // After the refused VPN consent, the notification permission is not asked.
            assertNull(shadowOf(screen.activity).lastRequestedPermission)
            assertEquals("off", VpnController.phaseFlow.value.phase)
            // The fallback-DNS consent is kept: the next tap goes straight to the VPN consent.
            screen.power("Подключить")
            assertFalse(screen.shows("Как работает подключение"))
            // result:ok also clears the prepare result in Screen, so the VPN then counts as
            // granted.
            screen.run("result:ok;grant")
            screen.awaitPhase("doh")
        } finally {
            screen.close()
        }
    }

    @Test
    fun privateDnsIsDetectedOnResumeAndItsRowOpensTheFirstSettingsScreenThatResolves() {
        val screen = signedIn()
        try {
            val packages = shadowOf(screen.app.packageManager)
            val resolved = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Settings" } }
            // Both settings intents resolve. With checkActivities on, starting an intent that does
            // not resolve throws instead of being recorded.
            packages.addResolveInfoForIntent(Intent("com.android.settings.action.PRIVATE_DNS_SETTINGS"), resolved)
            packages.addResolveInfoForIntent(Intent("android.settings.SETTINGS"), resolved)
            shadowOf(screen.app).checkActivities(true)
            // With the setting unset and no private DNS name on the network, the row is absent.
            assertFalse(screen.shows("Настройки Private DNS"))
            // private_dns_mode set to hostname shows the row once the activity resumes, and
            // tapping it opens the specific private-DNS settings action.
            screen.run("setting:private_dns_mode=hostname;resume;tap:Настройки Private DNS")
            assertEquals("com.android.settings.action.PRIVATE_DNS_SETTINGS", screen.opened.last().action)
            // The toast tells the user which setting to switch off.
            assertEquals("Отключите «Персональный DNS-сервер»", ShadowToast.getTextOfLatestToast())
            // Back from the settings with private DNS off: the row is gone.
            screen.run("setting:private_dns_mode=opportunistic;resume")
            // The row goes away only after the resume, since the setting is read then.
            screen.await("no private-DNS row") { !screen.shows("Настройки Private DNS") }
        } finally {
            screen.close()
        }
    }

    @Test
    fun withoutTheSettingPrivateDnsIsReadFromTheNetwork() {
        val screen = signedIn()
        try {
            val connectivity = screen.app.getSystemService(ConnectivityManager::class.java)
            // The single network from oneWifiNetwork gets new link properties with a private DNS
            // name and no DNS servers, and no private_dns_mode setting is written.
            shadowOf(connectivity).setLinkProperties(connectivity.allNetworks.single(), LinkProperties().apply { privateDnsServerName = "dns.example" })
            screen.run("resume;wait:Настройки Private DNS")
        } finally {
            screen.close()
        }
    }
}
