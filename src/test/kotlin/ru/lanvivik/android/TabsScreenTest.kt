/*
 * Tests the signed-in tabs through a `Screen` that `signedIn` opens and signs in by mail. Steps
 * are given either as direct calls or as `run` strings of `kind:argument` items separated by
 * semicolons. `restart` replaces the activity and lets the old view model's jobs finish, so state
 * saved in one run can be read back by a fresh model. `on` and `light` read switch state and text
 * colour from the semantics tree, and `viewed` collects the links that were opened.
 */
package ru.lanvivik.android

import android.content.Intent
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewModelScope
import app.update3.ComposeRobolectricRule
import app.vpn.SecureIdStore
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The signed-in tabs through the screen: account, services, connection, settings, help and logout. */
@RunWith(RobolectricTestRunner::class)
class TabsScreenTest {
    @get:Rule val composeRule = ComposeRobolectricRule()
    private val email = "tabs@example.com"

    private fun signedIn(test: Screen.() -> Unit) {
        // The `Screen` is opened without a logger, and it is closed in `finally` even when sign-in
        // or the test fails.
        val s = Screen().open()
        try {
            s.signInByMail(email)
            s.test()
        } finally {
            s.close()
        }
    }

    /** A new activity and view model, as after the app was closed. */
    private fun Screen.restart() {
        // The old model is kept so the test can wait for its `viewModelScope` job to complete,
        // which means its work has ended before a second activity exists.
        val old = vm
        controller.pause().stop().destroy()
        await("ended jobs") { old.viewModelScope.coroutineContext.job.isCompleted }
        // The new controller replaces the field, so every later `Screen` call (`vm`, `shows`,
        // `tap`) acts on the new activity.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        idle(500)
    }

    /** Whether the switch that the text labels is on: its own row's, or the switch's beside the text. */
    private fun Screen.on(text: String): Boolean {
        // Waiting first keeps `first` below from throwing `NoSuchElementException` while the text
        // is not yet composed.
        await("\"$text\"") { shows(text) }
        // A prefix match on text or content description, so a label followed by more text on the
        // same node still matches.
        val label = nodes().first { n ->
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .any { it.startsWith(text) }
        }
        // If the label node is not toggleable itself, the first toggleable child of its parent is
        // used instead, which is the switch in the same row.
        val switch = label.takeIf { SemanticsProperties.ToggleableState in it.config }
            ?: label.parent!!.children.first { SemanticsProperties.ToggleableState in it.config }
        // Both `Off` and `Indeterminate` count as off.
        return switch.config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

    /** Whether the text is drawn light, as on the dark scheme. */
    private fun Screen.light(text: String): Boolean {
        val layouts = ArrayList<TextLayoutResult>()
        // Invoking `GetTextLayoutResult` fills `layouts` with the node's text layout. The node
        // must show exactly this text, not just a prefix of it.
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // A luminance above 0.5 counts as light: white gives 1.0 and black gives 0.0.
        return layouts.first().layoutInput.style.color.luminance() > 0.5f
    }

    /**
     * Returns the data of each VIEW intent, in the order the intents were opened.
     */
    private fun Screen.viewed() = opened.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString }

    @Test
    fun accountServicesAndConnectionTabs() {
        signedIn {
            assertTrue(shows("Для подключения нужна активная подписка."))
            // Thirty days is 2,592,000 seconds. The restart makes a fresh model read the new
            // expiry.
            server.backend.accounts.getValue(email).subscriptionExpiresAt = Instant.now().plusSeconds(30 * 86_400)
            restart()
            await("plan") { shows("Действует до") }
            assertTrue(shows("tabs"))
            run("tap:Продлить на сайте")
            assertEquals(listOf("https://service.example/account/#checkout"), viewed())
            // `type:Поиск=cla` types after the `=` into the field labelled before it, so only
            // matching services remain.
            run("tap:Настройки;tap:Сервисы;wait:Cursor;type:Поиск=cla")
            assertTrue(shows("Claude") && !shows("ChatGPT"))
            // After a search with no match, resetting the search must bring back the full list
            // before going back.
            run("type:Поиск=zzz;tap:Сбросить поиск;wait:ChatGPT;tap:Назад;tap:Подключение;tap:Постоянная VPN")
            assertEquals("android.settings.VPN_SETTINGS", opened.last().action)
        }
    }

    @Test
    fun settingsAreSavedAndReadBack() {
        signedIn {
            val keep = "Никогда не отключаться"
            // This switch starts on, and one tap below turns it off.
            assertTrue(on(keep))
            run("tap:$keep;tap:Настройки")
            assertFalse(on("Автоподключение") || light("Настройки"))
            run("tap:Автоподключение;tap:Тёмная")
            // Waits until the label is drawn light, meaning the dark scheme has been applied.
            await("dark theme") { light("Настройки") }
            restart()
            // After the restart, all three changes are read back: the switch stays off,
            // auto-connect is on and the scheme is dark.
            assertFalse(on(keep))
            run("tap:Настройки")
            assertTrue(on("Автоподключение") && light("Настройки"))
        }
    }

    @Test
    fun helpOpensOnlyTrustedLinks() {
        signedIn {
            run("tap:Настройки;tap:Устройства в Telegram;tap:Подписка в Telegram;tap:Помощь и диагностика;tap:Открыть бота поддержки")
            // Five links that the app must not open: plain http, an explicit port, user info, a
            // subdomain, and another host.
            for (url in listOf("http://t.me/x", "https://t.me:8443/x", "https://u@t.me/x", "https://bot.t.me/x", "https://example.org/"))
                MainActivity.openExternalLink(activity, url)
            idle(200)
            // Only three VIEW intents exist, all of them the bot link, so none of the five direct
            // calls opened anything.
            assertEquals(List(3) { "https://t.me/standin_bot" }, viewed())
        }
    }

    @Test
    fun logoutAsksFirst() {
        signedIn {
            // Cancelling the confirmation keeps the user signed in and closes the dialog.
            run("tap:Никогда не отключаться;tap:Выйти и сменить аккаунт;wait:Выйти из аккаунта?;tap:Отмена")
            assertTrue(shows("Выполнен вход") && !shows("Выйти из аккаунта?"))
            run("tap:Выйти и сменить аккаунт;tap:Выйти;wait:Войти по почте")
            // Confirming the logout clears the stored sign-in.
            assertFalse(SecureIdStore.isSignedIn(app))
            // The settings stay as stored for the next account.
            signInByMail(email)
            // The switch turned off before logout is still off for the account that signs in next.
            assertFalse(on("Никогда не отключаться"))
            run("tap:Настройки")
            assertFalse(on("Автоподключение"))
        }
    }
}
