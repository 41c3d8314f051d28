package app.vpn;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * An entry holding raw wire bytes.
 */
public final class WireEntry {

    /**
     * Raw wire bytes.
     */
    public final byte[] wire;

    /**
     * Creates a wire entry from raw bytes.
     *
     * @param wire raw wire bytes
     */
    public WireEntry(byte [] wire) {
        // The array is kept without copying, so later writes to it change this entry's hash.
        this.wire = wire;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        else if(!(obj instanceof WireEntry)) {
            return false;
        }
        else {
            WireEntry that = (WireEntry)obj;
            // areEqual on arrays compares references, so distinct arrays holding equal bytes are
            // not equal entries.
            if(!Intrinsics.areEqual(this.wire, that.wire)) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.wire);
    }

    @Override
    public String toString() {
        return "Entry(wire=" + Arrays.toString(this.wire) + ")";
    }
}
