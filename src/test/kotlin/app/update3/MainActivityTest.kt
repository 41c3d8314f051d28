package app.update3

import android.app.Application
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.vpn.FakeAndroidKeyStore
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.lanvivik.android.MainActivity
import standin.StandInServer
import java.time.Duration
import java.time.Instant

/**
 * MainActivity as Robolectric starts it, against the server stand-in: the login screen when signed
 * out and the home screen when signed in, in the light and the dark theme.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val composeRule = ComposeRobolectricRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = StandInServer.start()
    private val email = "screen@example.com"
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // At a zero animator scale the power button's endless rotation stops, so the looper can idle.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Destroys the activity and waits for the view model's jobs, which hold the API client's locks. */
    @After
    fun tearDown() {
        val vm = controller.get().getViewModel()
        controller.pause().stop().destroy()
        await("ended jobs") { vm.viewModelScope.coroutineContext.job.isCompleted }
        StandInServer.stop()
    }

    private val vm get() = controller.get().getViewModel()

    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun root(v: View = controller.get().window.decorView): RootForTest? = v as? RootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root()!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun texts() = nodes().map(::text).filter { it.isNotEmpty() }

    /** Waits until every text is on the screen. */
    private fun awaitTexts(vararg wanted: String) =
        await("texts ${wanted.toList()} in ${texts()}") { texts().let { shown -> wanted.all { w -> shown.any { it.startsWith(w) } } } }

    /** The color the app title is drawn in: dark on the light scheme, light on the dark one. */
    private fun titleIsLight(): Boolean {
        // Robolectric draws no frames, so a recomposed tree is laid out here (as ui-test does).
        root()!!.measureAndLayoutForTest()
        val layouts = ArrayList<TextLayoutResult>()
        nodes().first { text(it) == "Quietline" && it.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts) }
        return layouts.first().layoutInput.style.color.luminance() > 0.5f
    }

    private fun theme(mode: String) {
        vm.setThemeMode(mode)
        await("theme $mode") { titleIsLight() == (mode == "dark") }
    }

    /** Queues a job as the screen does, once the queue is idle, and waits for it. */
    private fun run(task: suspend () -> Unit) {
        await("idle queue") { !vm.uiStateFlow.value.busy }
        UpdateViewModel.launchUpdateJob(vm, null, task, 3)
        await("idle queue") { !vm.uiStateFlow.value.busy }
    }

    /** Signs in by e-mail code, with a subscription on the account. */
    private fun signIn() {
        run(SupportRequestCoroutine(email, vm, null))
        run(CodeVerifier(server.backend.mailed.getValue(email), vm, email, null))
        await("sign-in") { vm.uiStateFlow.value.loggedIn && vm.uiStateFlow.value.account != null }
        server.backend.accounts.getValue(email).subscriptionExpiresAt = Instant.now().plusSeconds(30 * 86_400L)
        run(UpdateErrorAction(vm))
        await("subscription") { vm.uiStateFlow.value.account!!["subscription"] is kotlinx.serialization.json.JsonObject }
    }

    private fun loginScreen(mode: String) {
        theme(mode)
        awaitTexts("Подключение к сервисам Quietline", "Войти через Telegram", "Войти через Google", "Войти по почте")
    }

    private fun homeScreen(mode: String) {
        signIn()
        theme(mode)
        // The power button (a Button with its label below), the subscription and account rows.
        awaitTexts("Подключить", "Quietline", "Действует до", "Выполнен вход", "Выйти и сменить аккаунт")
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button })
    }

    @Test fun theLoginScreenInTheLightTheme() = loginScreen("light")

    @Test fun theLoginScreenInTheDarkTheme() = loginScreen("dark")

    @Test fun theHomeScreenInTheLightTheme() = homeScreen("light")

    @Test fun theHomeScreenInTheDarkTheme() = homeScreen("dark")
}
