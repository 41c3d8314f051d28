package ru.lanvivik.vpn

import android.net.Network
import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.net.InetAddress

/** Robolectric has no TUN device: establish hands out a file; the session and routes are kept for the test. */
@Implements(VpnService.Builder::class)
class ShadowTunBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    // The JVM's InetAddress lacks Android's parseNumericAddress, which the String overloads use.
    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder.addAddress(InetAddress.getByName(address), prefixLength)

    /** Kept here: the stand-in's proxy is this machine, a loopback address that Android refuses to route. */
    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder.also { routes += "$address/$prefixLength" }

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.addDnsServer(InetAddress.getByName(address))

    @Implementation
    fun establish(): ParcelFileDescriptor {
        val config = VpnService.Builder::class.java.getDeclaredField("mConfig").apply { isAccessible = true }.get(builder)
        session = config.javaClass.getField("session").get(config) as String
        return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        var session: String? = null
        val routes = mutableListOf<String>()
    }
}

/** Network.getAllByName resolves on a netId the JVM does not have: here it is the JVM's resolver. */
@Implements(Network::class)
class ShadowResolvingNetwork : ShadowNetwork() {
    @Implementation
    fun getAllByName(host: String): Array<InetAddress> = InetAddress.getAllByName(host)
}
