package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the currently active network on the monitor and forwards changes to the change callback.
 */
public final class TrackingNetworkCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Function invoked whenever a relevant connectivity change is observed.
     */
    public final Function0 changed;

    /**
     * Monitor whose active network is updated.
     */
    public final NetworkMonitor monitor;

    /**
     * Creates a tracking callback for the given monitor.
     *
     * @param monitor monitor whose active network is updated
     * @param changed listener to invoke after network state changes
     */
    public TrackingNetworkCallback(NetworkMonitor monitor, Function0 changed) {
        super();
        this.monitor = monitor;
        this.changed = changed;
    }

    /**
     * Records a newly available network as the active network.
     *
     * @param network network that became available
     */
    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // The newest available network always replaces the tracked one, even if the previous
        // network is still connected.
        this.monitor.activeNetwork = network;
        this.changed.invoke();
    }

    /**
     * Clears active-network state when the tracked network disappears.
     *
     * @param network lost network
     */
    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Only the loss of the tracked network clears the hint; losing any other network leaves it
        // in place.
        if (Intrinsics.areEqual(this.monitor.activeNetwork, network)) {
            this.monitor.activeNetwork = null;
        }
        // The listener runs on every loss, tracked or not.
        this.changed.invoke();
    }
}
