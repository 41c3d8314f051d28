package material;

/** Forwarder for androidx.compose.material3.TypographyKt under an invented name. */
public final class Typographies {
    /** getLocalTypography, read as app.lambdas.p2_2 */
    public static final p0.l2_2 localTypography = new p0.l2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new app.lambdas.p2_2((androidx.compose.material3.Typography) value));

    private Typographies() {
    }
}
