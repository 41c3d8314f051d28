/*
 * Forwards four ConnectivityManager network events (available, capabilities changed, link
 * properties changed and lost) to one no-argument callback. The callback gets no network,
 * capabilities or properties, so whatever it runs has to read network state again itself. Each
 * event triggers one call, so a single network change that fires several events causes several
 * calls.
 */
package app.api;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import v4.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Invoked once per event with no arguments.
     */
    public final a_2 changed;

    public NetworkChangeCallback(a_2 changed) {
        this.changed = changed;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        // Throws before the callback runs if the platform passes a null network.
        Intrinsics.checkNotNullParameter(network, "network");
        this.changed.a();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.changed.a();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.changed.a();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.changed.a();
    }
}
