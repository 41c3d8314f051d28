package t;

/** Forwarder for androidx.compose.foundation.layout.RowScope under its R8 name: a is RowScopeInstance.weight(Modifier, 1f, true). */
public interface n0_2 {
    static b1.p_2 a() {
        return new b1.p_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(
                androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
