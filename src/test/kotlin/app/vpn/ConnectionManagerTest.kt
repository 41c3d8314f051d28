/*
 * Checks the reconnect backoff of the coordinator inside an OvertVpnService created by
 * Robolectric.
 */
package app.vpn

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lanvivik.vpn.OvertVpnService

@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest {
    @Test
    fun reconnectDelaysDoubleFromOneSecondUpToAMinute() {
        val manager = Robolectric.buildService(OvertVpnService::class.java).create().get().coordinator
        // Each value is read before its scheduleReconnect call, so the list starts at 1, doubles
        // per call and stays capped at 60.
        val delays = List(8) { manager.backoffSeconds.also { manager.scheduleReconnect() } }
        assertEquals(listOf(1L, 2, 4, 8, 16, 32, 60, 60), delays)
    }
}
