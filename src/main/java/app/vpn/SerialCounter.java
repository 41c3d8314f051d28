/*
 * Thread-safe counter: next advances and returns the latest serial, and isCurrent matches only
 * that latest value. For example, after two calls to next, isCurrent(1) is false and isCurrent(2)
 * is true.
 */
package app.vpn;

public final class SerialCounter {
    public long value;

    public final synchronized boolean isCurrent(long serial) {
        return serial == this.value;
    }

    public final synchronized long next() {
        long result;
        result = this.value + 1;
        this.value = result;
        return result;
    }
}
