/*
 * Wraps a PathNode.MoveTo but has no equals, so two equal ones differ, unlike the data class.
 */
package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.MoveTo under an invented name. */
public final class MoveTo implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.PathNode.MoveTo real;

    public MoveTo(float x, float y) {
        real = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y);
    }

    @Override
    public Object real() {
        return real;
    }
}
