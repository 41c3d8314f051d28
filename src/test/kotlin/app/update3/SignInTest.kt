package app.update3

import app.AuthCodeTask
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** Sign-in by e-mail code, Telegram, Google and the account page's deep link. */
@RunWith(RobolectricTestRunner::class)
class SignInTest : ViewModelTest() {
    @Test
    fun anEmailCodeSignsInAfterAWrongOne() {
        run(SupportRequestCoroutine(email, vm, null))
        assertTrue(state.emailCodeSent)
        val code = server.backend.mailed.getValue(email)
        // Picks a code that always differs from the mailed one, so the first attempt fails.
        run(CodeVerifier(if (code == "000000") "111111" else "000000", vm, email, null))
        assertEquals("Время входа истекло или код уже использован. Попробуйте снова.", state.error)
        assertFalse(state.loggedIn)

        // The mailed code still signs in after a wrong attempt.
        run(CodeVerifier(code, vm, email, null))
        await("account") { state.account != null }
        assertTrue(state.loggedIn)
        assertNull(state.error)
        assertEquals("vm", state.account!!["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun emptyFieldsAreRefused() {
        // An empty address is refused and no code is marked as sent.
        run(SupportRequestCoroutine("", vm, null))
        assertEquals("Проверьте адрес электронной почты.", state.error)
        assertFalse(state.emailCodeSent)
        // Six digits are required before any request.
        run(CodeVerifier("", vm, email, null))
        assertEquals("Введите 6-значный код из письма.", state.error)
    }

    @Test
    fun telegramShowsItsCodeAndLinkUntilConfirmed() {
        vm.loginWithTelegram()
        await("Telegram code") { state.telegramCode != null }
        val code = state.telegramCode!!
        // The bot link carries the code as its start parameter.
        assertEquals("https://t.me/standin_bot?start=$code", state.telegramUrl)
        assertEquals("Подтвердите вход в Telegram — приложение войдёт автоматически.", state.loginNotice)

        server.backend.confirm(code, email)
        await("sign-in") { state.loggedIn && state.account != null }
    }

    @Test
    fun aCancelledTelegramSignInCannotBeConfirmed() {
        vm.loginWithTelegram()
        await("Telegram code") { state.telegramCode != null }
        val code = state.telegramCode!!
        // Cancelling clears the code and link from the state at once.
        vm.cancelActiveLogin()
        assertNull(state.telegramCode)
        assertNull(state.telegramUrl)
        // The cancel request reaches the server, which then refuses the confirmation.
        await("cancelled login") { runCatching { server.backend.confirm(code, email) }.isFailure }
        assertFalse(state.loggedIn)
    }

    @Test
    fun googleSignInPollsUntilConfirmed() {
        vm.loginWithGoogle()
        await("Google page") { state.googlePending }
        val url = URI(state.googleUrl!!)
        assertEquals("accounts.google.com", url.host)
        // The Google URL's state query parameter is the poll id the backend confirms.
        val pollId = url.query.split('&').first { it.startsWith("state=") }.substringAfter('=')

        server.backend.confirm(pollId, email)
        await("sign-in") { state.loggedIn && state.account != null }
        assertFalse(state.googlePending)
        assertNull(state.googleUrl)
    }

    @Test
    fun theAccountPageLinkSignsInOnceWithItsCode() {
        val link = URI(server.backend.accountPageCode(email)["link"]!!.jsonPrimitive.content)
        // The code and return address travel in the link's fragment, not its query.
        val params = UrlQueryParser.parseQuery(link.rawFragment)
        assertEquals("example-app://auth/callback", params["return_uri"])
        val code = params["code"] as String
        assertTrue(UrlQueryParser.CODE_PATTERN.matches(code))

        // Launched directly with the code and kind 2, then waited on with settle, instead of
        // through run.
        UpdateViewModel.launchUpdateJob(vm, code, AuthCodeTask(vm, code, null), 2)
        vm.settle()
        await("sign-in") { state.loggedIn && state.account != null }
        assertEquals("vm", state.account!!["name"]!!.jsonPrimitive.content)
    }

    @Test
    fun linkParametersAndCodesAreChecked() {
        // "+" decodes to a space, %3D to "=", and a key without "=" maps to an empty string.
        assertEquals(mapOf("a" to "1 2", "b" to "x=y", "c" to ""), UrlQueryParser.parseQuery("a=1+2&b=x%3Dy&c"))
        // A repeated key throws instead of one value replacing the other.
        assertThrows(IllegalArgumentException::class.java) { UrlQueryParser.parseQuery("code=a&code=b") }
        // CODE_PATTERN refuses six digits, a trailing slash and a trailing newline, so it must
        // match the whole string.
        assertFalse(UrlQueryParser.CODE_PATTERN.matches("123456"))
        assertFalse(UrlQueryParser.CODE_PATTERN.matches("a".repeat(42) + "/"))
        assertFalse(UrlQueryParser.CODE_PATTERN.matches("a".repeat(40) + "\n"))
    }
}
