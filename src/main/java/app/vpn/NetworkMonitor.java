package app.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks connectivity and selects the current best physical DNS target.
 */
public final class NetworkMonitor implements AutoCloseable {

    /**
     * Android connectivity service used to enumerate and inspect networks.
     */
    public final ConnectivityManager connectivityManager;

    /**
     * Most recently announced active network, retained as a preference hint.
     */
    public volatile Network activeNetwork;

    /**
     * Callback that reports every network change.
     */
    public final ChangeNotifyingCallback defaultCallback;

    /**
     * Callback that tracks the active network.
     */
    public final TrackingNetworkCallback trackingCallback;

    /**
     * Whether the default callback has been registered.
     */
    public boolean hasDefaultCallback;

    /**
     * Whether the active-network callback is currently registered.
     */
    public boolean hasTrackingCallback;

    /**
     * Creates a monitor and its connectivity change callbacks.
     *
     * @param context context used to resolve Android system services
     * @param changed function invoked when connectivity changes
     */
    public NetworkMonitor(Context context, Function0 changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changed, "changed");
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.defaultCallback = new ChangeNotifyingCallback(changed);
        this.trackingCallback = new TrackingNetworkCallback(this, changed);
    }

    /**
     * Scans all available networks and selects DNS metadata for the best candidate.
     *
     * <p>VPN transports are excluded. The active network is preferred, then validated and Wi-Fi networks.
     *
     * @return physical DNS target, or null when no usable candidate exists
     */
    public final PhysicalNetwork selectBestDnsTarget() {
        Network[] allNetworks = this.connectivityManager.getAllNetworks();
        Intrinsics.checkNotNullExpressionValue(allNetworks, "getAllNetworks(...)");
        ArrayList<NetworkCandidate> candidates = new ArrayList<>();
        // Networks without capabilities or link properties are skipped, for example ones that
        // disconnect during the scan.
        for (Network network : allNetworks) {
            NetworkCandidate candidate = null;
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
            // 15 = not a VPN, 12 = internet
            if (capabilities != null && capabilities.hasCapability(15) && capabilities.hasCapability(12)) {
                LinkProperties linkProperties = this.connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    Intrinsics.checkNotNull(network);
                    List<InetAddress> dnsServers = linkProperties.getDnsServers();
                    Intrinsics.checkNotNullExpressionValue(dnsServers, "getDnsServers(...)");
                    ArrayList<String> addresses = new ArrayList<>();
                    for (InetAddress address : dnsServers) {
                        String hostAddress = address.getHostAddress();
                        // Servers without a text address are dropped, so the list may be empty.
                        if (hostAddress != null) {
                            addresses.add(hostAddress);
                        }
                    }
                    // The private DNS hostname is only queried on API 28 and later; on older
                    // releases this is always false.
                    boolean privateDns = Build.VERSION.SDK_INT >= 28 && linkProperties.getPrivateDnsServerName() != null;
                    PhysicalNetwork physical = new PhysicalNetwork(network, addresses, privateDns);
                    // 16 = validated, transport 1 = Wi-Fi
                    candidate = new NetworkCandidate(physical, capabilities.hasCapability(16), capabilities.hasTransport(1));
                }
            }
            if (candidate != null) {
                candidates.add(candidate);
            }
        }
        // The volatile field is read once, so a callback changing it mid-scan cannot split the
        // decision.
        Network current = this.activeNetwork;
        PhysicalNetwork preferred = null;
        if (current != null) {
            for (NetworkCandidate candidate : candidates) {
                // The active network wins only if it passed the filters above; a VPN, or a network
                // without internet, is ignored here too.
                if (candidate.network.network.equals(current)) {
                    preferred = candidate.network;
                    break;
                }
            }
        }
        // preferred came from this list, so this search returns that same object on its first
        // match.
        if (preferred != null) {
            for (NetworkCandidate candidate : candidates) {
                if (candidate.network.equals(preferred)) {
                    return candidate.network;
                }
            }
        }
        Iterator<NetworkCandidate> iterator = candidates.iterator();
        NetworkCandidate best = null;
        if (iterator.hasNext()) {
            best = iterator.next();
            if (iterator.hasNext()) {
                // Validation weighs 10 and Wi-Fi 1, so any validated network beats any unvalidated
                // one. For example, validated cellular scores 10, unvalidated Wi-Fi 1 and
                // validated Wi-Fi 11.
                int bestScore = (best.validated ? 10 : 0) + (best.wifi ? 1 : 0);
                do {
                    NetworkCandidate next = iterator.next();
                    int score = (next.validated ? 10 : 0) + (next.wifi ? 1 : 0);
                    // Strict comparison keeps the earlier candidate on a tie, so the
                    // getAllNetworks order breaks ties.
                    if (bestScore < score) {
                        best = next;
                        bestScore = score;
                    }
                }
                while (iterator.hasNext());
            }
        }
        if (best != null) {
            return best.network;
        }
        return null;
    }

    @Override
    public void close() {
        // If the default callback is not registered, nothing is unregistered and no state is
        // reset. After one full close, later calls return here.
        if(!this.hasDefaultCallback) {
            return;
        }
        this.connectivityManager.unregisterNetworkCallback(this.defaultCallback);
        if(this.hasTrackingCallback) {
            // Only a failure to unregister the tracking callback is swallowed, so the fields below
            // are still reset. A failure on the default callback propagates.
            try {
                this.connectivityManager.unregisterNetworkCallback(this.trackingCallback);
            }
            catch(Throwable error) {
                // The failure is wrapped and discarded.
                ResultKt.createFailure(error);
            }
        }
        this.hasTrackingCallback = false;
        // Clearing the hint stops selectBestDnsTarget from preferring a network seen before close.
        this.activeNetwork = null;
        this.hasDefaultCallback = false;
    }
}
