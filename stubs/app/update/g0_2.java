package app.update;

/** Forwarder for ComposeUiNode.Companion.getConstructor() (node.NodeFactory) under an R8 name. */
public class g0_2 extends node.NodeFactory {
    public g0_2(kotlin.jvm.functions.Function0 real) {
        super(real);
    }
}
