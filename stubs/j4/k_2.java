package j4;

/** Forwarder for kotlin.collections.ArraysKt under its R8 name. */
public final class k_2 {
    private k_2() {
    }

    /** joinToString(bytes, separator, transform); the mask leaves the other arguments at their defaults */
    public static String f0(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
