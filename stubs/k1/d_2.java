package k1;

/** Forwarder for androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name. */
public final class d_2 {
    private final androidx.compose.ui.graphics.drawscope.DrawScope real;

    public d_2(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        this.real = real;
    }

    /** toPx of a Dp */
    public float w(float dp) {
        return runtime.ComposeFacade.toPx(real, dp);
    }

    /** drawCircle(color, radius, center, style), with its $default mask */
    public static void A(d_2 scope, long color, float radius, long center, h_2 style, int mask) {
        runtime.ComposeFacade.drawCircle(scope.real, color, radius, center, style.real, mask);
    }
}
