package app.vpn;

/**
 * Network fields needed while choosing a DNS target.
 */
public final class NetworkCandidate {

    /**
     * The physical DNS target represented by this candidate.
     */
    public final PhysicalNetwork network;

    /**
     * Whether Android reports internet validation for this network.
     */
    public final boolean validated;

    /**
     * Whether the network uses the Wi-Fi transport.
     */
    public final boolean wifi;

    /**
     * Creates an immutable network candidate for DNS target selection.
     *
     * @param network the physical DNS target represented by this candidate
     * @param validated whether Android reports internet validation for this network
     * @param wifi whether the network uses the Wi-Fi transport
     */
    public NetworkCandidate(PhysicalNetwork network, boolean validated, boolean wifi) {
        this.network = network;
        this.validated = validated;
        this.wifi = wifi;
    }

    /**
     * Compares target, validation and Wi-Fi flags.
     */
    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof NetworkCandidate) {
            NetworkCandidate that = (NetworkCandidate)obj;
            // All three fields must match. One network seen with different validation or transport
            // is a different candidate.
            if(this.network.equals(that.network) && this.validated == that.validated && this.wifi == that.wifi) {
                return true;
            }
            }
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Computes a hash code from the fields used by equals.
     */
    @Override
    public int hashCode() {
        // network, validated and wifi all feed the hash, matching the fields compared in equals.
        int network = this.network.hashCode() * 31;
        int validated = a2.c_2.e(network, 31, this.validated);
        validated += Boolean.hashCode(this.wifi);
        return validated;
    }

    @Override
    public String toString() {
        return "Candidate(network=" + this.network + ", validated=" + this.validated + ", wifi=" + this.wifi + ")";
    }
}
