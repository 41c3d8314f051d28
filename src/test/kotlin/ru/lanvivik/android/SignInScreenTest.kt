/*
 * Drives the app's sign-in paths through a `Screen`: an email code, Telegram, Google, deep links
 * carrying a code from `server.backend.accountPageCode`, and the quick-settings tile intents. Each
 * test opens one `Screen`, runs its steps with that `Screen` as receiver and closes it in a
 * `finally`. A sign-in counts only once `home()` has seen both the home label and an account in
 * `vm.uiStateFlow`. The tile tests go on to wait for the first-connection dialog, then check that
 * the activity flag that started the connect was cleared.
 */
package ru.lanvivik.android

import android.content.Intent
import android.net.Uri
import app.update3.ComposeRobolectricRule
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.lanvivik.vpn.ShadowResolvingNetwork
import ru.lanvivik.vpn.ShadowTunBuilder

/** Sign-in from the login screen, its deep links and the quick-settings intents, through Screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class, ShadowResolvingNetwork::class])
class SignInScreenTest {
    @get:Rule val composeRule = ComposeRobolectricRule()
    private val email = "screen@example.com"

    /**
     * Each message the `Screen` logs is printed. `close()` runs in `finally`, so a failed
     * assertion or an `await` timeout still closes the screen before the next test.
     */
    private fun screen(steps: Screen.() -> Unit) {
        val screen = Screen { println(it) }.open()
        try {
            screen.steps()
        } finally {
            screen.close()
        }
    }

    private fun Screen.home() {
        // The label alone could appear before the state has an account, so both conditions must
        // hold before `loggedIn` is asserted.
        await("home screen") { shows("Подключить") && vm.uiStateFlow.value.account != null }
        assertTrue(vm.uiStateFlow.value.loggedIn)
    }

    @Test
    fun anEmailCodeSignsInAfterAnEmptyFieldAndAWrongCode() = screen {
        tap("Войти по почте")
        // The first request goes out with the address field still empty and must be refused before
        // any code is mailed.
        tap("Получить код")
        await("empty address refused") { shows("Проверьте адрес электронной почты.") }
        type("Электронная почта", email)
        tap("Получить код")
        val code = mailed(email)
        // This types a code that is sure to differ from the mailed one: a mailed "000000" gets
        // "111111", and any other code gets "000000".
        type("6-значный код из письма", if (code == "000000") "111111" else "000000")
        tap("Войти")
        await("wrong code refused") { shows("Время входа истекло или код уже использован. Попробуйте снова.") }
        // The real code still signs in after the refusal, so a wrong attempt does not use up the
        // mailed code.
        type("6-значный код из письма", code)
        tap("Войти")
        home()
    }

    @Test
    fun telegramShowsItsCodeAndLinkUntilConfirmed() = screen {
        tap("Войти через Telegram")
        await("Telegram code") { vm.uiStateFlow.value.telegramCode != null }
        // The `!!` cannot fail here, because the `await` above returned only once `telegramCode`
        // was non-null.
        val code = vm.uiStateFlow.value.telegramCode!!
        assertTrue(shows(code) && shows("Открыть Telegram ещё раз"))
        // `single()` also asserts that exactly one intent was opened, carrying the code as the
        // `start` parameter.
        assertEquals("https://t.me/standin_bot?start=$code", opened.single().dataString)
        confirm(email)
        home()
    }

    @Test
    fun googleOpensItsPageUntilConfirmed() = screen {
        tap("Войти через Google")
        // The test waits for any VIEW intent, then checks the host of the last opened one.
        await("Google page") { opened.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("accounts.google.com", opened.last().data!!.host)
        assertTrue(shows("Ожидаем подтверждение Google…"))
        confirm(email)
        home()
    }

    @Test
    fun theAppCallbackSignsIn() = screen { signIn() }

    @Test
    fun theAccountPageLinkSignsIn() = screen {
        // Here the response's `link` field is used rather than its bare `code`, delivered as a
        // view step.
        run("view:" + server.backend.accountPageCode(email)["link"]!!.jsonPrimitive.content)
        home()
    }

    @Test
    fun linksOfAnotherShapeAreRefused() = screen {
        // A valid, freshly issued code is used, so any refusal can only come from the link's
        // shape: another path, an explicit port, user info, or a code that was never issued.
        val code = server.backend.accountPageCode(email)["code"]!!.jsonPrimitive.content
        for (link in listOf(
            "example-app://other/callback?code=$code",
            "https://vpn-service.example:8443/mobile/login/account#return_uri=example-app://auth/callback&expires_at=2099-01-01T00:00:00Z&code=$code",
            "https://user@vpn-service.example/mobile/login/account#return_uri=example-app://auth/callback&expires_at=2099-01-01T00:00:00Z&code=$code",
            "example-app://auth/callback?code=123456",
        )) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            deliver(intent)
            // The intent's data is unchanged after delivery.
            assertEquals(link, intent.dataString)
        }
        // This gives any handling of the four links a second to run before checking that the user
        // is still signed out and the login screen is still shown.
        idle(1000)
        assertFalse(vm.uiStateFlow.value.loggedIn)
        assertTrue(shows("Войти через Telegram"))
    }

    /** The connect job's first step without the saved fallback-DNS consent: the first-connection dialog. */
    private fun Screen.connecting() = await("first-connection dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

    @Test
    fun theTileConnectsWhenSignedIn() = screen {
        signIn()
        run("tile")
        connecting()
        // The flag set by the tile run is false once the connect has started.
        assertFalse(activity.connectFromTile.value as Boolean)
    }

    @Test
    fun theTilePreferencesConnectOnceSignedIn() = screen {
        await("login screen") { shows("Войти через Telegram") }
        run("action:android.service.quicksettings.action.QS_TILE_PREFERENCES")
        // The preferences action arrives while signed out, so no connection dialog may appear yet.
        assertNull(ShadowDialog.getLatestDialog())
        // A link would be a new intent, which clears the flag: sign in by Telegram.
        tap("Войти через Telegram")
        await("Telegram page") { opened.isNotEmpty() }
        confirm(email)
        home()
        connecting()
        // The tile-preferences flag survives the sign-in, triggers the connect, and is cleared
        // afterwards.
        assertFalse(activity.fromQsTile.value as Boolean)
    }

    private fun Screen.signIn() {
        // Signs in through the app callback link, using the bare code from the account page.
        run("view:example-app://auth/callback?code=" + server.backend.accountPageCode(email)["code"]!!.jsonPrimitive.content)
        home()
    }
}
