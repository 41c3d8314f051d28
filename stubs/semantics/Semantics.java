package semantics;

/** Forwarder for androidx.compose.ui.semantics.SemanticsModifierKt under an invented name. */
public final class Semantics {
    private Semantics() {
    }

    /**
     * mergeDescendants must always be passed here, while the library's semantics defaults it to
     * false.
     */
    public static b1.p_2 semantics(Object modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return new b1.p_2(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(b1.p_2.of(modifier), mergeDescendants, properties));
    }
}
