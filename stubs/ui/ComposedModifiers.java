package ui;

/** Forwarder for androidx.compose.ui.ComposedModifierKt under an invented name. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static b1.p_2 materialize(Object modifier, Object composer) {
        return b1.a_2.c(modifier, composer);
    }
}
