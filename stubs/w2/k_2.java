package w2;

/** Forwarder for androidx.compose.ui.text.style.TextAlign (style.TextAlign) under its R8 name. */
public final class k_2 extends style.TextAlign {
    public k_2(int value) {
        super(value);
    }
}
