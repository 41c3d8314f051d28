/*
 * One-argument callback whose kind decides how the stored long is used. Kind 0 strokes a Canvas
 * with that color after passing it through i1.r_2.b with 0.25. Kind 1 builds a cached draw from
 * half the cache scope's width, a shape and a filter in that color. Any other kind writes the long
 * as a cursor handle position into a semantics receiver.
 */
package app.update3;

import app.lambdas.m2_2;

public final class PackedValueLambda implements v4.c_2 {
    public final int kind;
    public final long value;

    public PackedValueLambda(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object o) {
        switch (kind) {
            case 0:
                {
                    k1.d_2 drawScope = (k1.d_2) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    long faded = i1.r_2.b(this.value, 0.25F);
                    float strokeWidth = drawScope.w(2);
                    k1.d_2.A(drawScope, faded, 0.0F, 0L, new k1.h_2(strokeWidth, 0.0F, 0, 0, null, 30), 110);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    f1.c_2 cacheScope = (f1.c_2) o;
                    // Half of the width stored in the upper 32 bits of the packed size
                    float radius = Float.intBitsToFloat((int) (cacheScope.e.c() >> 32)) / 2.0F;
                    i1.e_2 shape = f6.l_2.q(cacheScope, radius);
                    long color = this.value;
                    i1.l_2 filter = new i1.l_2(5, color);
                    return cacheScope.a(new m2_2(radius, shape, filter));
                }
            default:
                {
                    i2.i_2 semantics = (i2.i_2) o;
                    i2.t_2 handleKey = j0.g0_2.c;
                    j0.e0_2 anchor = j0.e0_2.Middle;
                    y.b0_2 handle = y.b0_2.Cursor;
                    long position = this.value;
                    semantics.e(handleKey, new j0.f0_2(handle, position, anchor, true));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
