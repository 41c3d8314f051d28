package a2;

/** Forwarder for the ComposeUiNode.Companion setters (node.NodeSetter) under its R8 name. */
public final class g_2 extends node.NodeSetter {
    public g_2(kotlin.jvm.functions.Function2 real) {
        super(real);
    }
}
