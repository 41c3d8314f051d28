package e5;

import kotlin.text.StringsKt;

/** Forwarder for kotlin.text.StringsKt under its R8 name. */
public final class q_2 {
    private q_2() {
    }

    /** equals(a, b, ignoreCase = true) */
    public static boolean L(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** startsWith */
    public static boolean R(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
