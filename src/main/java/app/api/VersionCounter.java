/*
 * Synchronized counter: each nextVersion returns a new higher number, and isCurrent is true only
 * for the latest. It starts at 0, so the first call returns 1.
 */
package app.api;

public final class VersionCounter {

    public long version;

    public final synchronized boolean isCurrent(long candidate) {
        return candidate == this.version;
    }

    public final synchronized long nextVersion() {
        long next;
        next = this.version + 1;
        this.version = next;
        return next;
    }
}
