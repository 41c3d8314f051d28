package app.vpn;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invokes the supplied change callback for every network event reported by the OS.
 */
public final class ChangeNotifyingCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Function invoked whenever a connectivity change is observed.
     */
    public final Function0 changed;

    /**
     * Creates an adapter that routes connectivity callbacks to a uniform listener.
     *
     * @param changed listener to invoke after network state changes
     */
    public ChangeNotifyingCallback(Function0 changed) {
        super();
        this.changed = changed;
    }

    /**
     * Handles an available network notification.
     *
     * @param network network that became available
     */
    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Every callback fires the same listener with no arguments. The listener cannot tell which
        // event or network changed, so it must re-read state itself.
        this.changed.invoke();
    }

    /**
     * Handles a capability update notification.
     *
     * @param network updated network
     * @param networkCapabilities current capabilities
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
        // Capability and link-property updates also notify. One network coming up can therefore
        // trigger the listener several times.
        this.changed.invoke();
    }

    /**
     * Handles a link-property update notification.
     *
     * @param network updated network
     * @param linkProperties current link properties
     */
    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(linkProperties, "properties");
        this.changed.invoke();
    }

    /**
     * Handles a network-loss notification.
     *
     * @param network lost network
     */
    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Losses notify too. Unlike TrackingNetworkCallback, this class keeps no record of which
        // network is active.
        this.changed.invoke();
    }
}
