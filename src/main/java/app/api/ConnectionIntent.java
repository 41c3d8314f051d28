/*
 * Immutable value holding an int boot code and three flags (automatic, configured, wanted). Two
 * instances are equal exactly when all four fields match, and the hash is built from the same four
 * fields, so instances work as map keys or for change detection.
 */
package app.api;

import a2.c_2;

public final class ConnectionIntent {
    public final boolean automatic;
    public final boolean configured;
    public final int boot;
    public final boolean wanted;

    public ConnectionIntent(int boot, boolean automatic, boolean configured, boolean wanted) {
        this.automatic = automatic;
        this.configured = configured;
        this.wanted = wanted;
        this.boot = boot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionIntent)) {
            return false;
        }
        ConnectionIntent connectionIntent = (ConnectionIntent) obj;
        // Any one differing field makes the instances unequal; the order of the checks does not
        // change the result.
        if (this.automatic != connectionIntent.automatic || this.configured != connectionIntent.configured || this.wanted != connectionIntent.wanted || this.boot != connectionIntent.boot) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three flags are combined first and boot's hash is added last, so equal objects
        // always produce equal hashes.
        int result = c_2.e(c_2.e(Boolean.hashCode(this.automatic) * 31, 31, this.configured), 31, this.wanted);
        return Integer.hashCode(this.boot) + result;
    }

    @Override
    public final String toString() {
        return "ConnectionIntent(automatic=" + this.automatic + ", configured=" + this.configured + ", wanted=" + this.wanted + ", boot=" + this.boot + ")";
    }
}
