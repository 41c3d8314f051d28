/*
 * SocketFactory that only hands out unconnected sockets, made on the engine's current physical
 * network and excluded from the VPN through protect. Every overload that takes a host throws
 * "unsupported", so callers must use createSocket() and connect the socket themselves.
 */
package app.vpn;

import android.net.VpnService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedSocketFactory extends SocketFactory {
    public final VpnEngine engine;
    public final v4.a_2 isEnabled;
    public final VpnService vpnService;

    public ProtectedSocketFactory(VpnEngine engine, v4.a_2 isEnabled, VpnService vpnService) {
        this.engine = engine;
        this.isEnabled = isEnabled;
        this.vpnService = vpnService;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // Reads the volatile field once, so the null check and the socket creation see the same
        // network even if setUnderlyingNetwork runs in between.
        PhysicalNetwork physicalNetwork = this.engine.underlyingNetwork;
        if (physicalNetwork != null) {
            Socket socket = physicalNetwork.network.getSocketFactory().createSocket();
            // A socket refused because the service is disabled or protect fails is closed before
            // the throw, so it is neither returned nor left open.
            if (!((Boolean) this.isEnabled.a()).booleanValue() || !this.vpnService.protect(socket)) {
                socket.close();
                throw new IOException("socket_protection_failed");
            }
            Intrinsics.checkNotNullExpressionValue(socket, "also(...)");
            return socket;
        }
        // Having no network, whether none was ever set or close cleared it, gives the same error
        // text protectSocket uses.
        throw new IOException("network_unavailable");
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        throw new IOException("unsupported");
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(local, "local");
        throw new IOException("unsupported");
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        throw new IOException("unsupported");
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(local, "local");
        throw new IOException("unsupported");
    }
}
