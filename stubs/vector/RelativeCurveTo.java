/*
 * Wraps a PathNode.RelativeCurveTo but has no equals, so two equal ones differ, unlike the data
 * class.
 */
package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo under an invented name. */
public final class RelativeCurveTo implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo real;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real = new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    @Override
    public Object real() {
        return real;
    }
}
