package node;

/** Forwarder for androidx.compose.ui.node.ComposeUiNode.Companion under an invented name. */
public final class NodeSetters {
    public static final NodeFactory constructor = a2.h_2.b;
    public static final NodeSetter setModifier = a2.h_2.c;
    public static final NodeSetter setLocalMap = a2.h_2.d;
    public static final NodeSetter setMeasurePolicy = a2.h_2.e;
    public static final NodeSetter setKeyHash = a2.h_2.f;

    private NodeSetters() {
    }
}
