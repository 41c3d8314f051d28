package vector;

import java.util.List;

/** Forwarder for androidx.compose.ui.graphics.vector.ImageVector.Builder under an invented name. */
public class VectorBuilder {
    public final androidx.compose.ui.graphics.vector.ImageVector.Builder real;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight); R8 kept the tint arguments, always defaulted */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        real = runtime.ComposeFacade.vectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror);
    }

    /** addPath(nodes, fill); the nodes may be forwarders of PathNode */
    public static void addPath(VectorBuilder builder, List nodes, Object fill) {
        runtime.ComposeFacade.addPath(builder.real, nodes, (androidx.compose.ui.graphics.Brush) runtime.Composer.real(fill));
    }

    public final o1.e_2 build() {
        return new o1.e_2(real.build());
    }
}
