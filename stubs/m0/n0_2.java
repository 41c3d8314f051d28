package m0;

/** Forwarder for androidx.compose.material3.IconKt under its R8 name: b is Icon(imageVector, contentDescription, modifier, tint). */
public final class n0_2 {
    private n0_2() {
    }

    public static void b(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        runtime.ComposableFacade.icon(icon, contentDescription, modifier, tint, mask, runtime.Composer.unwrap(composer), 0);
    }
}
