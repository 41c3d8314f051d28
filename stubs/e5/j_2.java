package e5;

import java.util.List;

/** Forwarder for kotlin.text.StringsKt under its R8 name. */
public final class j_2 {
    private j_2() {
    }

    /** split(text, delimiters); the mask leaves ignoreCase and limit at their defaults */
    public static List k0(CharSequence text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
