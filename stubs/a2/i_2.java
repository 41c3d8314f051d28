package a2;

/** Forwarder for androidx.compose.ui.node.ComposeUiNode.Companion under the R8 name of its null check. */
public final class i_2 {
    public static final Object a = androidx.compose.ui.node.ComposeUiNode.Companion;

    private i_2() {
    }
}
