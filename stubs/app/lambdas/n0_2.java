package app.lambdas;

/** Forwarder for androidx.compose.material3.IconKt under an R8 name: b is Icon. */
public final class n0_2 {
    private n0_2() {
    }

    public static void b(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        m0.n0_2.b(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
