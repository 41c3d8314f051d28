package app.update;

/** Forwarder for the boolean hash-combining step that R8 outlined from Kotlin data-class hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return a2.c_2.e(hash, multiplier, value);
    }
}
