package node;

import kotlin.jvm.functions.Function2;

/** Forwarder for the ComposeUiNode.Companion setters (Function2) under an invented name. */
public class NodeSetter implements Function2 {
    private final Function2 real;

    public NodeSetter(Function2 real) {
        this.real = real;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
