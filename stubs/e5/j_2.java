package e5;

import java.util.List;

/** Forwarder for the R8-merged kotlin.text.StringsKt facade: k0 is split(delimiters) with its defaults. */
public final class j_2 {
    private j_2() {
    }

    public static List<String> k0(CharSequence text, char[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
