package a2;

/** Forwarder for the hash-combining steps that R8 outlined from Kotlin data-class hashCode methods, and a string concatenation. */
public final class c_2 {
    private c_2() {
    }

    /** (hash + value) * multiplier */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix, a string concatenation that R8 outlined */
    public static String i(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

        /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
