/*
 * Immutable value holding three connection flags and a boot number, with equality, hashing and a
 * readable string that each cover all four fields.
 */
package app.vpn;

import app.update.HashUtils;

public final class ConnectionIntent {
    public final boolean automatic;
    public final boolean configured;
    public final boolean wanted;
    public final int boot;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConnectionIntent)) {
            return false;
        }
        ConnectionIntent connectionIntent = (ConnectionIntent) obj;
        if (this.automatic != connectionIntent.automatic) {
            return false;
        } else if (this.configured != connectionIntent.configured) {
            return false;
        } else if (this.wanted != connectionIntent.wanted) {
            return false;
        }
        // Each flag has already matched by this point, so the boot numbers alone decide the
        // result.
        return this.boot == connectionIntent.boot;
    }

    public final int hashCode() {
        // The hash chains the fields with multiplier 31 in the order automatic, configured,
        // wanted, then adds boot. Equal intents therefore hash equally, as equals requires.
        int hashBoolean = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.automatic) * 31, 31, this.configured), 31, this.wanted);
        return Integer.hashCode(this.boot) + hashBoolean;
    }

    public final String toString() {
        // Prints in the form ConnectionIntent(automatic=true, configured=false, wanted=true,
        // boot=2).
        StringBuilder sb = new StringBuilder("ConnectionIntent(automatic=");
        sb.append(this.automatic);
        sb.append(", configured=");
        sb.append(this.configured);
        sb.append(", wanted=");
        sb.append(this.wanted);
        sb.append(", boot=");
        sb.append(this.boot);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The boot number comes first here, unlike the field order, so callers must pass it before the
     * three flags.
     */
    public ConnectionIntent(int boot, boolean aut, boolean configured, boolean wanted) {
        this.automatic = aut;
        this.configured = configured;
        this.wanted = wanted;
        this.boot = boot;
    }
}
