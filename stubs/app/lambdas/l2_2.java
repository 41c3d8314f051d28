package app.lambdas;

/** Forwarder for androidx.compose.material3.TextKt under an R8 name: b is Text. */
public final class l2_2 {
    private l2_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int mask) {
        m0.l2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
