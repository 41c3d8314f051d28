package a2;

/** Forwarder for ComposeUiNode.Companion.getConstructor() (node.NodeFactory) under its R8 name. */
public final class g0_2 extends app.update.g0_2 {
    public g0_2(kotlin.jvm.functions.Function0 real) {
        super(real);
    }
}
