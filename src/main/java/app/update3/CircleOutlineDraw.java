/*
 * Canvas draw callback that strokes in the stored color in one of two modes: a dashed stroke, or a
 * solid stroke whose color is first passed through i1.r_2.b with a factor chosen by the
 * highlighted flag (0.85 when set, 0.35 otherwise). Both modes use a stroke width of 5.5 passed
 * through the scope's w.
 */
package app.update3;

import android.graphics.DashPathEffect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CircleOutlineDraw implements v4.c_2 {
    public final boolean dashed;
    public final long color;
    public final boolean highlighted;

    public CircleOutlineDraw(boolean dashed, long color, boolean highlighted) {
        this.dashed = dashed;
        this.color = color;
        this.highlighted = highlighted;
    }

    @Override
    public final Object h(Object o) {
        k1.d_2 drawScope = (k1.d_2) o;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        boolean dashed = this.dashed;
        long color = this.color;
        if (dashed) {
            float dashLength = drawScope.w(14);
            float gapLength = drawScope.w(6);
            float strokeWidth = drawScope.w((float) 5.5);
            // DashPathEffect reads this array as alternating on and off lengths from phase 0, so
            // the stroke repeats 14 drawn, then 6 skipped.
            float[] intervals = {dashLength, gapLength};
            DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
            i1.i_2 pathEffect = new i1.i_2(effect);
            k1.d_2.A(drawScope, color, 0.0F, 0L, new k1.h_2(strokeWidth, 0.0F, 0, 0, pathEffect, 14), 110);
        } else {
            long faded = i1.r_2.b(color, highlighted ? 0.85F : 0.35F);
            float strokeWidth = drawScope.w((float) 5.5);
            k1.d_2.A(drawScope, faded, 0.0F, 0L, new k1.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 110);
        }
        return Unit.INSTANCE;
    }
}
