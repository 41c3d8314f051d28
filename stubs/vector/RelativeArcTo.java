/*
 * Wraps a PathNode.RelativeArcTo but has no equals, so two equal ones differ, unlike the data
 * class.
 */
package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under an invented name. */
public final class RelativeArcTo implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo real;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        real = new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy);
    }

    @Override
    public Object real() {
        return real;
    }
}
