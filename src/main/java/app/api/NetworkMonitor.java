/*
 * Chooses the preferred physical network and owns a network-change callback. selectBestNetwork
 * scans all current networks, keeps those with internet access that are not VPNs and have link
 * properties, scores them, and returns the highest. The registered flag records whether the
 * callback is registered with ConnectivityManager. close unregisters only when the flag is set and
 * then clears it, so calling close again does nothing.
 */
package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import lanvimex.i_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import v4.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor implements AutoCloseable {
    public final ConnectivityManager connectivityManager;
    public final NetworkChangeCallback networkCallback;

    /**
     * Whoever registers networkCallback must set this to true, or close will never unregister it.
     */
    public boolean registered;

    public NetworkMonitor(Context context, a_2 changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changed, "changed");
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.networkCallback = new NetworkChangeCallback(changed);
    }

    /**
     * Returns null when no network qualifies. Score is 10 for a validated network plus 1 for
     * Wi-Fi. For example, validated cellular scores 10, unvalidated Wi-Fi scores 1 and validated
     * Wi-Fi scores 11, so validation outweighs the transport type.
     */
    public final PhysicalNetwork selectBestNetwork() {
        Object best;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
        ArrayList candidates = new ArrayList();
        for (Network network : allNetworks) {
            i_2 candidate = null;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // non-VPN networks with internet access; validated ones rank higher, Wi-Fi breaks ties
            if (networkCapabilities != null && networkCapabilities.hasCapability(15) && networkCapabilities.hasCapability(12)) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                // A network with no link properties is skipped, even if its capabilities qualify.
                if (linkProperties != null) {
                    int score = networkCapabilities.hasCapability(16) ? 10 : 0;
                    boolean onWifi = networkCapabilities.hasTransport(1);
                    Integer priority = Integer.valueOf(score + (onWifi ? 1 : 0));
                    Intrinsics.checkNotNull(network);
                    Iterable dnsServers = linkProperties.getDnsServers();
                    Intrinsics.checkNotNullExpressionValue(dnsServers, "getDnsServers(...)");
                    ArrayList dnsAddresses = new ArrayList();
                    Iterator it = dnsServers.iterator();
                    while (it.hasNext()) {
                        String hostAddress = ((InetAddress) it.next()).getHostAddress();
                        // Addresses that yield no host string are dropped, so the DNS list may be
                        // shorter than the server list, or empty.
                        if (hostAddress != null) {
                            dnsAddresses.add(hostAddress);
                        }
                    }
                    // Below API 28 private DNS cannot be queried and is always reported as off.
                    boolean privateDns = Build.VERSION.SDK_INT >= 28 && linkProperties.getPrivateDnsServerName() != null;
                    PhysicalNetwork physicalNetwork = new PhysicalNetwork(network, dnsAddresses, privateDns);
                    candidate = new i_2(priority, physicalNetwork);
                }
            }
            if (candidate != null) {
                candidates.add(candidate);
            }
        }
        Iterator it2 = candidates.iterator();
        // An empty candidate list gives null.
        if (!it2.hasNext()) {
            best = null;
        } else {
            best = it2.next();
            if (it2.hasNext()) {
                int bestPriority = ((Number) ((i_2) best).e).intValue();
                do {
                    Object next = it2.next();
                    int nextPriority = ((Number) ((i_2) next).e).intValue();
                    // The comparison is strict, so on equal scores the earliest network in
                    // getAllNetworks order wins.
                    if (bestPriority < nextPriority) {
                        best = next;
                        bestPriority = nextPriority;
                    }
                } while (it2.hasNext());
            }
        }
        i_2 bestPair = (i_2) best;
        if (bestPair != null) {
            // The pair holds the score first and the PhysicalNetwork second.
            return (PhysicalNetwork) bestPair.f;
        }
        return null;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if (this.registered) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
            this.registered = false;
        }
    }
}
