/*
 * Drives the quick-settings tile service under Robolectric. A proxy put into the service's private
 * mService field plays the system's IQSService and records the PendingIntent that a tap hands to
 * startActivity. While the service is listening, the test moves VpnController's phase and idles
 * the main looper, and the tile's state and subtitle follow. After onStopListening, a tap launches
 * MainActivity with connect_from_tile, and the tile catches up with the phase only once 750 ms
 * have passed on the looper clock.
 */
package ru.lanvivik.vpn

import android.app.PendingIntent
import android.os.Looper
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile
import app.vpn.VpnController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.time.Duration

/** The quick-settings tile: it follows VpnController's phase, and a tap opens MainActivity to connect. */
@RunWith(RobolectricTestRunner::class)
class OvertTileServiceTest {
    @Test
    fun theTileFollowsThePhaseAndATapOpensTheAppThenRefreshesTheTile() {
        VpnController.setPhase("off", false)
        val service = Robolectric.buildService(OvertTileService::class.java).create().get()
        // The system's tile host, which launches what a tap hands it (API 34+).
        val launched = ArrayList<PendingIntent>()
        // Every IQSService call returns null from this proxy. setField fails if the TileService
        // has no field named mService.
        ReflectionHelpers.setField(service, "mService", Proxy.newProxyInstance(IQSService::class.java.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") launched += args[1] as PendingIntent
            null
        })
        val looper = shadowOf(Looper.getMainLooper())

        service.onStartListening()
        looper.idle()
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
        assertEquals("Выключено", service.qsTile.subtitle)
        VpnController.setPhase("doh", true)
        looper.idle()
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
        assertEquals("Skyline включён · DoH", service.qsTile.subtitle)
        service.onStopListening()

        service.onClick()
        val intent = shadowOf(launched.single()).savedIntent
        assertEquals("ru.lanvivik.android.MainActivity", intent.component!!.className)
        assertTrue(intent.getBooleanExtra("connect_from_tile", false))
        // Not listening now: the tile catches up with the phase 750 ms after the tap.
        VpnController.setPhase("off", false)
        looper.idle()
        // A plain idle runs only what is due now, so the tile still shows active. idleFor moves
        // the paused looper clock 750 ms ahead and runs the delayed refresh.
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
        looper.idleFor(Duration.ofMillis(750))
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
    }
}
