package m0;

/** Forwarder for androidx.compose.material3.TextKt under its R8 name: b is Text (R8 kept 13 of its 18 parameters). */
public final class l2_2 {
    private l2_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int mask) {
        runtime.ComposableFacade.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, mask, runtime.Composer.unwrap(composer), 0, 0);
    }
}
