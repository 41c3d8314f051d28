/*
 * Value holding an Android Network, its DNS server list and a private-DNS flag. It is read from
 * VpnEngine.underlyingNetwork to create and bind sockets, and equality covers all three fields,
 * with dns compared element by element.
 */
package app.vpn;

import android.net.Network;

import java.util.ArrayList;

public final class PhysicalNetwork {
    public final Network network;
    public final ArrayList dns;
    public final boolean privateDns;

    public PhysicalNetwork(Network network, ArrayList dns, boolean privateDns) {
        this.network = network;
        this.dns = dns;
        this.privateDns = privateDns;
    }

    @Override
    public int hashCode() {
        // Computed as (network hash times 31 plus dns hash) times 31 plus the flag's hash, over
        // the same fields equals uses.
        return Boolean.hashCode(this.privateDns) + ((this.dns.hashCode() + (this.network.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PhysicalNetwork(network=" + this.network + ", dns=" + this.dns + ", privateDns=" + this.privateDns + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhysicalNetwork)) {
            return false;
        }
        PhysicalNetwork physicalNetwork = (PhysicalNetwork) obj;
        return this.network.equals(physicalNetwork.network) && this.dns.equals(physicalNetwork.dns) && this.privateDns == physicalNetwork.privateDns;
    }
}
