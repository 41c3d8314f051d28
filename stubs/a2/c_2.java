package a2;

/** Forwarder for the steps that R8 outlined: hash combining of Kotlin data classes, a string concatenation, and the key-hash update of an emitted Compose node. */
public final class c_2 {
    private c_2() {
    }

    /** Outline of Updater.set for the compound key hash: updateRememberedValue(hash), apply(value, setter) */
    public static void p(int hash, Object composer, int value, Object setter) {
        androidx.compose.runtime.Composer real = runtime.Composer.unwrap(composer);
        real.updateRememberedValue(hash);
        real.apply(value, (kotlin.jvm.functions.Function2) setter);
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
