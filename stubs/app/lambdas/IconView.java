package app.lambdas;

/** Forwarder for androidx.compose.material3.IconKt under an invented name: icon is Icon. */
public final class IconView {
    private IconView() {
    }

    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        m0.n0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
