package m0;

/** Forwarder for androidx.compose.material3.ProgressIndicatorKt under its R8 name; R8 dropped the masks that default the colors and the rest. */
public final class q1_2 {
    private q1_2() {
    }

    /** LinearProgressIndicator(progress, modifier) */
    public static void a(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            Object composer, int changed) {
        runtime.ComposableFacade.linearProgress((kotlin.jvm.functions.Function0) progress, modifier, runtime.Composer.unwrap(composer), 0);
    }

    /** LinearProgressIndicator(modifier), indeterminate */
    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        runtime.ComposableFacade.linearProgress(modifier, runtime.Composer.unwrap(composer), 0);
    }
}
