/*
 * Value holder that pairs an Android Network with its list of DNS servers and a private-DNS flag,
 * and compares instances by all three fields.
 */
package app.api;

import android.net.Network;
import java.util.ArrayList;

public final class PhysicalNetwork {
    public final ArrayList dns;
    public final boolean privateDns;
    public final Network network;

    public PhysicalNetwork(Network network, ArrayList dns, boolean privateDns) {
        this.network = network;
        this.dns = dns;
        this.privateDns = privateDns;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhysicalNetwork)) {
            return false;
        }
        PhysicalNetwork physicalNetwork = (PhysicalNetwork) other;
        // The DNS lists are compared element by element in order, so the same servers in a
        // different order make two networks unequal. network and dns are used without null checks.
        return this.network.equals(physicalNetwork.network) && this.dns.equals(physicalNetwork.dns) && this.privateDns == physicalNetwork.privateDns;
    }

    @Override
    public final int hashCode() {
        // Example: network hash 1, dns hash 2 and privateDns true give (1*31+2)*31+1231 = 2254.
        return Boolean.hashCode(this.privateDns) + ((this.dns.hashCode() + (this.network.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PhysicalNetwork(network=" + this.network + ", dns=" + this.dns + ", privateDns=" + this.privateDns + ")";
    }
}
