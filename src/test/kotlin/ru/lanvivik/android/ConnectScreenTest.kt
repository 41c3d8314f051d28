package ru.lanvivik.android

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.update3.ComposeRobolectricRule
import app.vpn.VpnController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lanvivik.vpn.ShadowResolvingNetwork
import ru.lanvivik.vpn.ShadowTunBuilder
import standin.Account
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class, ShadowResolvingNetwork::class])
class ConnectScreenTest {
    @get:Rule val composeRule = ComposeRobolectricRule()
    private val email = "connect@example.com"

    /** Opens the app and signs in by e-mail code, on an account with a paid subscription. */
    private fun signedIn(): Screen {
        val screen = Screen { println(it) }.open()
        screen.server.backend.accounts[email] = Account(100, email).apply { subscriptionExpiresAt = Instant.now().plusSeconds(86_400) }
        screen.run("tap:Войти по почте;type:Электронная почта=$email;tap:Получить код")
        screen.run("wait:6-значный код;type:6-значный код=mail:$email;tap:Войти;wait:Действует до")
        return screen
    }

    /** Taps the power button, the unlabelled control above the label, once it is enabled. */
    private fun Screen.power(label: String) {
        val button = { nodes().let { nodes -> nodes.subList(0, nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.coerceAtLeast(0)).lastOrNull { SemanticsActions.OnClick in it.config } } }
        await("power button over $label") { button()?.let { SemanticsProperties.Disabled !in it.config } == true }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    @Test
    fun explore() {
        val screen = signedIn()
        try {
            screen.power("Подключить")
            screen.run("wait:Как работает подключение;tap:Продолжить;idle:1000")
            screen.result(Activity.RESULT_OK)
            screen.permission(true)
            screen.await("phase doh") { VpnController.phaseFlow.value.phase == "doh" }
            println(screen.dump())
        } finally {
            screen.close()
        }
    }
}
