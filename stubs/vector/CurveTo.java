/*
 * Wraps a PathNode.CurveTo but has no equals, so two equal ones differ, unlike the data class.
 */
package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.CurveTo under an invented name. */
public final class CurveTo implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.PathNode.CurveTo real;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        real = new androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public Object real() {
        return real;
    }
}
