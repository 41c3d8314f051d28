package app.update3

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/**
 * Needed when several Robolectric tests in one JVM show Compose through a real Activity
 * (Robolectric.buildActivity) instead of ui-test's compose rule.
 *
 * AndroidUiDispatcher.Main (which runs the window Recomposer's frames and GlobalSnapshotManager) is a
 * JVM-wide singleton that captured the Choreographer of the first test. Robolectric replaces the
 * Choreographer and clears the main looper between tests, so from the second test on no frame ever
 * arrives (state changes never recompose) and callbacks posted at the end of a test are lost
 * (robolectric issues 9043 / 7055). Before each test: point the dispatcher and its frame clock at the
 * current Choreographer and re-arm pending work; after each test: drain the main looper.
 */
class ComposeRobolectricRule : TestRule {
    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            resetAndroidUiDispatcher()
            try {
                base.evaluate()
            } finally {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    companion object {
        fun resetAndroidUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val choreographer = Choreographer.getInstance()
            if (dispatcher.choreographer === choreographer) return
            set(dispatcher, "choreographer", choreographer)
            set(dispatcher.frameClock as AndroidUiFrameClock, "choreographer", choreographer)
            val lock = get(dispatcher, "lock")!!
            synchronized(lock) {
                val trampolined = get(dispatcher, "toRunTrampolined") as Collection<*>
                val onFrame = get(dispatcher, "toRunOnFrame") as Collection<*>
                val callback = get(dispatcher, "dispatchCallback")!!
                set(dispatcher, "scheduledTrampolineDispatch", trampolined.isNotEmpty())
                set(dispatcher, "scheduledFrameDispatch", onFrame.isNotEmpty())
                if (trampolined.isNotEmpty()) (get(dispatcher, "handler") as android.os.Handler).post(callback as Runnable)
                if (onFrame.isNotEmpty()) choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
            }
        }

        private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }
        private fun get(o: Any, name: String): Any? = field(o, name).get(o)
        private fun set(o: Any, name: String, v: Any?) = field(o, name).set(o, v)
    }
}
