package app.lambdas;

/** Forwarder for androidx.compose.material3.ButtonKt under an invented name: show is TextButton. */
public final class ActionButton {
    private ActionButton() {
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int mask) {
        m0.s1_2.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
