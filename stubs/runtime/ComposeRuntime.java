package runtime;

/** Forwarder for the R8-merged Updater, SnapshotStateKt and EffectsKt members under an invented name. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void set(Object value, Object composer, Object setter) {
        p0.b_2.s(value, composer, setter);
    }

    public static p0.g1_2 mutableStateOf(Object value) {
        return p0.b_2.o(value);
    }

    public static void launchedEffect(Object key, Object composer, Object block) {
        p0.b_2.e(key, composer, block);
    }
}
