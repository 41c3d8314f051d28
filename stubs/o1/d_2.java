package o1;

/** Forwarder for androidx.compose.ui.graphics.vector.ImageVector.Builder (vector.VectorBuilder) under its R8 name. */
public final class d_2 extends vector.VectorBuilder {
    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath */
    public static void a(d_2 builder, java.util.List nodes, Object fill) {
        // The library's addPath also takes stroke and alpha arguments; only nodes and fill pass
        // here.
        addPath(builder, nodes, fill);
    }

    /** build */
    public e_2 b() {
        return build();
    }
}
