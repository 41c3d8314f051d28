/*
 * Only three weights are forwarded here, while FontWeight.Companion runs from Thin to Black.
 */
package fonts;

/** Forwarder for androidx.compose.ui.text.font.FontWeight (and its Companion constants) under an invented name. */
public final class FontWeight implements runtime.Composer.Forwarded {
    public static final FontWeight bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight semiBold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeight medium = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
