package p2;

/** Forwarder for androidx.compose.ui.text.font.FontWeight.Companion under its R8 name: i is SemiBold. */
public final class k_2 {
    public static final fonts.FontWeight i = fonts.FontWeight.semiBold;

    private k_2() {
    }
}
