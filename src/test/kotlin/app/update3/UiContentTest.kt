package app.update3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * App content bodies that are in the build, composed on the real Compose runtime through the
 * Composer adapter: the info banner body and a button's icon-and-label content, whose click runs
 * the app action that opens the VPN settings.
 */
@RunWith(RobolectricTestRunner::class)
class UiContentTest {
    // Restores the main dispatcher and drains the looper around each test (several Compose
    // activities in one JVM, see the build recipe).
    @get:Rule val looperRule = TestRule { base, _: Description ->
        object : Statement() {
            override fun evaluate() {
                try {
                    base.evaluate()
                } finally {
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
        }
    }

    private fun show(dark: Boolean, opened: MutableList<Any?>): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val openSettings = UrlLaunchAction({ target -> opened += target; Unit }, 0)
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                    Column {
                        val composer = runtime.Composer.wrap(currentComposer)
                        TextSectionContent(0, Color(0xFF3366CC).value.toLong(),
                            "Сервисами управляет Quietline", runtime.Icons.info()).invoke(composer, 0)
                        val label = x0.h_2.d(1, ButtonContent(runtime.Icons.refresh(), "Постоянная VPN", 0), composer)
                        Button(onClick = { openSettings.invoke() }) { label.invoke(this, currentComposer, 0) }
                    }
                }
            }
        })
        idle()
        return activity
    }

    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return out
    }

    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: ""

    private fun check(dark: Boolean) {
        val opened = ArrayList<Any?>()
        val activity = show(dark, opened)
        val all = nodes(activity)
        assertTrue(all.any { text(it) == "Сервисами управляет Quietline" })
        val button = all.single { text(it) == "Постоянная VPN" && it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals(listOf<Any?>("android.settings.VPN_SETTINGS"), opened)
    }

    @Test fun bannerAndButtonInTheLightTheme() = check(false)

    @Test fun bannerAndButtonInTheDarkTheme() = check(true)
}
