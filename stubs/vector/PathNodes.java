package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.Close under an invented name. */
public final class PathNodes {
    public static final androidx.compose.ui.graphics.vector.PathNode close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    private PathNodes() {
    }
}
