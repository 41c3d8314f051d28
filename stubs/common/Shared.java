package common;

/** Forwarder for the R8-merged BackHandlerKt and material icon getters under an invented name. */
public final class Shared {
    /** Cache of the app-built Rounded.BatterySaver icon */
    public static vector.ImageVector batterySaver;

    private Shared() {
    }

    /** BackHandler(enabled = true, onBack) */
    public static void backHandler(kotlin.jvm.functions.Function0 onBack, Object composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(true, onBack, runtime.Composer.unwrap(composer), 0, 1);
    }

    public static o1.e_2 networkCheckIcon() {
        return runtime.Icons.networkCheck();
    }
}
