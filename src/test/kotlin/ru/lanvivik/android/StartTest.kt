package ru.lanvivik.android

import app.update3.ComposeRobolectricRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lanvivik.vpn.ShadowResolvingNetwork
import ru.lanvivik.vpn.ShadowTunBuilder
import java.io.File

/**
 * The start command (README "Start"): the server stand-in, then MainActivity, the steps of
 * -Dsteps, the texts of the screen and a screenshot (-Dscreenshot, target/start/screen.png). With
 * no steps it opens the app: a smoke run in the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowTunBuilder::class, ShadowResolvingNetwork::class], qualifiers = "w411dp-h891dp-xxhdpi")
class StartTest {
    @get:Rule val composeRule = ComposeRobolectricRule()

    @Test
    fun start() {
        val screen = Screen { println(it) }.open()
        try {
            println(screen.dump())
            screen.run(System.getProperty("steps", ""))
            screen.screenshot(File(System.getProperty("screenshot", "target/start/screen.png")))
        } finally {
            screen.close()
        }
    }
}
