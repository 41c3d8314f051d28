package app.lambdas;

/** Forwarder for androidx.compose.material3.SurfaceKt under an R8 name: a is Surface. */
public final class c2 {
    private c2() {
    }

    /**
     * Ignores changed, which the library's Surface uses to decide skipping.
     */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int mask) {
        runtime.ComposableFacade.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, mask,
                runtime.Composer.unwrap(composer), 0);
    }
}
