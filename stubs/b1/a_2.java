package b1;

/** Forwarder for androidx.compose.ui.ComposedModifierKt under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static p_2 c(Object modifier, Object composer) {
        return new p_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(runtime.Composer.unwrap(composer),
                p_2.of(modifier)));
    }
}
