package k1;

/** Forwarder for androidx.compose.ui.graphics.drawscope.Stroke under its R8 name. */
public final class h_2 {
    public final androidx.compose.ui.graphics.drawscope.Stroke real;

    /** Stroke(width, miter, cap, join, pathEffect) with its $default mask: miter, cap and join always default */
    public h_2(float width, float miter, int cap, int join, i1.i_2 pathEffect, int mask) {
        real = runtime.ComposeFacade.stroke(width, (mask & 16) != 0 || pathEffect == null ? null : pathEffect.real);
    }
}
