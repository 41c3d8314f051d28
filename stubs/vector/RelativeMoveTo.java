/*
 * Wraps a PathNode.RelativeMoveTo but has no equals, so two equal ones differ, unlike the data
 * class.
 */
package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under an invented name. */
public final class RelativeMoveTo implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo real;

    public RelativeMoveTo(float dx, float dy) {
        real = new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(dx, dy);
    }

    @Override
    public Object real() {
        return real;
    }
}
