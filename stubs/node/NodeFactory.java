package node;

import kotlin.jvm.functions.Function0;

/** Forwarder for ComposeUiNode.Companion.getConstructor() (a Function0) under an invented name. */
public class NodeFactory implements Function0 {
    private final Function0 real;

    public NodeFactory(Function0 real) {
        this.real = real;
    }

    @Override
    public final Object invoke() {
        return real.invoke();
    }
}
