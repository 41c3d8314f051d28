package a2;

import androidx.compose.ui.node.ComposeUiNode;

/** Forwarder for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name. */
public final class h_2 {
    /** getConstructor */
    public static final g0_2 b = new g0_2(ComposeUiNode.Companion.getConstructor());
    /** getSetModifier */
    public static final g_2 c = new g_2(ComposeUiNode.Companion.getSetModifier());
    /** getSetResolvedCompositionLocals */
    public static final g_2 d = new g_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** getSetMeasurePolicy */
    public static final g_2 e = new g_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** getSetCompositeKeyHash */
    public static final g_2 f = new g_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private h_2() {
    }
}
