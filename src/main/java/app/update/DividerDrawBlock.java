/*
 * Canvas block that draws a divider with a single k1.d_2.A call. It uses a dashed stroke in the
 * base color, or a solid stroke whose color is i1.r_2.b applied to the base color with 0.85 when
 * thick or 0.35 when not.
 */
package app.update;

import android.graphics.DashPathEffect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DividerDrawBlock implements v4.c_2 {

  public final boolean useDashedPattern;
  public final long baseColor;
  public final boolean thick;

  public DividerDrawBlock(boolean useDashedPattern, long color, boolean thick) {
    this.useDashedPattern = useDashedPattern;
    this.baseColor = color;
    this.thick = thick;
  }

  @Override
  public final Object h(Object obj) {
    k1.d_2 drawScope = (k1.d_2) obj;
    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
    if (useDashedPattern) {
      // Dash 14, gap 6 and stroke 5.5 go through drawScope.w before use, not as raw values.
      float dashLength = drawScope.w(14);
      float gapLength = drawScope.w(6);
      float strokeWidth = drawScope.w((float) 5.5);
      // The interval array {dash, gap} with phase 0 starts each pattern with a dash at the origin
      // of the line.
      DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashLength, gapLength}, 0.0f);
      i1.i_2 pathEffect = new i1.i_2(dashPathEffect);
      k1.d_2.A(
          drawScope, baseColor, 0.0f, 0L, new k1.h_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 110);
    } else {
      // The thick flag matters only on the solid path; the dashed branch uses baseColor unchanged
      // and ignores thick.
      long color = thick ? i1.r_2.b(baseColor, 0.85f) : i1.r_2.b(baseColor, 0.35f);
      float strokeWidth = drawScope.w((float) 5.5);
      k1.d_2.A(
          drawScope, color, 0.0f, 0L, new k1.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 110);
    }
    return Unit.INSTANCE;
  }
}
