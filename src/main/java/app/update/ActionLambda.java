/*
 * Runs one of three actions on the object passed to h, picked by kind. Kind 0 strokes on the
 * receiver with a color derived from color and 0.25f. Kind 1 wraps content drawing with an outline
 * sized from half the width. Any other kind records a cursor handle in a semantics receiver. The
 * long field is a color for kinds 0 and 1 but a position otherwise.
 */
package app.update;

import m0.l2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionLambda implements v4.c_2 {
    public final int kind;
    public final long color;

    public ActionLambda(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override // v4.c_2
    public final Object h(Object obj) {
        // Every kind other than 0 or 1 lands in default, so obj must have the type that kind casts
        // to, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                k1.d_2 Canvas = (k1.d_2) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                long fadedColor = i1.r_2.b(this.color, 0.25f);
                float strokeWidth = Canvas.w(2);
                k1.d_2.A(Canvas, fadedColor, 0.0f, 0L, new k1.h_2(strokeWidth, 0.0f, 0, 0, null, 30), 110);
                return Unit.INSTANCE;
            case 1:
                f1.c_2 drawWithContent = (f1.c_2) obj;
                // Half of the width packed in the upper 32 bits of the size
                float halfWidth = Float.intBitsToFloat((int) (drawWithContent.e.c() >> 32)) / 2.0f;
                // The outline is built from the same halfWidth that goes into the l2_2 draw step,
                // so both use one value.
                i1.e_2 outline = f6.l_2.u(drawWithContent, halfWidth);
                long tint = this.color;
                return drawWithContent.a(new l2_2(halfWidth, outline, new i1.l_2(5, tint)));
            default:
                i2.i_2 semantics = (i2.i_2) obj;
                i2.t_2 handleKey = j0.g0_2.c;
                j0.e0_2 anchor = j0.e0_2.Middle;
                y.a0_2 handle = y.a0_2.Cursor;
                long position = this.color;
                semantics.e(handleKey, new j0.f0_2(handle, position, anchor, true));
                return Unit.INSTANCE;
        }
    }
}
