package ui;

/** Forwarder for androidx.compose.ui.Modifier.Companion under an invented name. */
public final class EmptyModifier extends b1.p_2 {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
