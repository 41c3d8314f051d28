/*
 * Builds fake networks in Robolectric's ConnectivityManager shadow and checks which one
 * NetworkMonitor.selectBestDnsTarget picks. In these cases the active network wins unless it is a
 * VPN, a validated network beats an unvalidated Wi-Fi, a VPN is never picked, and only VPNs gives
 * null. Each fake network with id n gets the DNS server 10.0.0.n and an optional private DNS name.
 * The target's dns list and privateDns flag therefore show which network's link properties were
 * read.
 */
package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetAddress

/** NetworkMonitor.selectBestDnsTarget: which physical network the tunnel uses for DNS. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Clearing removes Robolectric's default networks, so only the ones each test adds exist.
     */
    private val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java)).apply { clearAllNetworks() }
    /**
     * The callback does nothing; only selectBestDnsTarget is exercised.
     */
    private val monitor = NetworkMonitor(context) { }

    private fun network(id: Int, wifi: Boolean, validated: Boolean, vpn: Boolean = false, privateDns: String? = null): Network {
        val network = ShadowNetwork.newInstance(id)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // A VPN is marked by the missing NOT_VPN capability rather than by a VPN transport.
            if (vpn) removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) else addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            if (validated) addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            addTransportType(if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR)
        }
        // The legacy type is 1 (TYPE_WIFI) for Wi-Fi and 0 (TYPE_MOBILE) otherwise.
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, if (wifi) 1 else 0, 0, true, true)
        connectivity.addNetwork(network, info)
        connectivity.setNetworkCapabilities(network, capabilities)
        connectivity.setLinkProperties(network, LinkProperties().apply {
            // The DNS address carries the id, so network 2 reports 10.0.0.2.
            setDnsServers(listOf(InetAddress.getByName("10.0.0.$id")))
            privateDnsServerName = privateDns
        })
        return network
    }

    @Test
    fun aValidatedNetworkBeatsWifiAndVpnsAreNeverChosen() {
        network(1, wifi = true, validated = false)
        val cellular = network(2, wifi = false, validated = true)
        network(3, wifi = true, validated = true, vpn = true)
        val target = monitor.selectBestDnsTarget()
        // The unvalidated Wi-Fi and the validated but VPN network both lose to validated cellular.
        assertEquals(cellular, target.network)
        assertEquals(listOf("10.0.0.2"), target.dns)
    }

    @Test
    fun theActiveNetworkWinsOverAnyScoreUnlessItIsAVpn() {
        val wifi = network(1, wifi = true, validated = false, privateDns = "dns.example")
        val cellular = network(2, wifi = false, validated = true)
        // activeNetwork is set directly on the monitor, not read from the connectivity shadow.
        monitor.activeNetwork = wifi
        val target = monitor.selectBestDnsTarget()
        assertEquals(wifi, target.network)
        // privateDns is true because the Wi-Fi's link properties carry a private DNS server name.
        assertTrue(target.privateDns)
        monitor.activeNetwork = network(3, wifi = true, validated = true, vpn = true)
        // With a VPN as the active network, the choice falls back to scoring, and the validated
        // cellular network wins again.
        assertEquals(cellular, monitor.selectBestDnsTarget().network)
    }

    @Test
    fun noUsableNetworkGivesNoTarget() {
        network(1, wifi = true, validated = true, vpn = true)
        assertNull(monitor.selectBestDnsTarget())
    }
}
