package m0;

/** Forwarder for androidx.compose.material3.TypographyKt under its R8 name: a is getLocalTypography. */
public final class q2_2 {
    public static final p0.l2_2 a = material.Typographies.localTypography;

    private q2_2() {
    }
}
