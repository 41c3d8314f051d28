package material;

/** Forwarder for androidx.compose.material3.TextKt under an invented name: text is Text. */
public final class Text {
    private Text() {
    }

    /**
     * Unlike the library's Text, it takes no fontStyle, fontFamily, textDecoration or
     * onTextLayout.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int mask) {
        m0.l2_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, mask);
    }
}
