/*
 * Base class for drawable content, with a drawing template: subclasses supply the alpha and
 * color-filter hooks, an intrinsic size and onDraw, while draw handles change detection and
 * framing. draw calls each hook only when its value differs from the cached one. It then makes a
 * paired call to r on the draw context, once before drawing and once afterwards. onDraw runs only
 * for a visible alpha and a source size that is positive in both halves.
 */
package graphics.painter;

import app.update.r0_2;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.unit.LayoutDirection;

import i1.f_2;

import k1.b_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    /**
     * Starts at 1 and changes only inside draw, so applyAlpha is first called for an alpha other
     * than 1.
     */
    public float alpha = 1.0f;
    public ColorFilter colorFilterState;
    public f_2 layer;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(r0_2 drawScope);

    public final void draw(r0_2 drawScope, long sourceSize, float alpha, ColorFilter colorFilter) {
        b_2 drawContext = drawScope.e;
        // A NaN alpha never compares equal, so applyAlpha runs on every such call, while the alpha
        // > 0 test below skips the drawing.
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Intrinsics.areEqual(this.colorFilterState, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilterState = colorFilter;
        }
        LayoutDirection direction = drawScope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction;
        }
        long packedValue = drawContext.c() >> 32;
        float intBitsToFloat = Float.intBitsToFloat((int) packedValue);
        long packedValue2 = sourceSize >> 32;
        // Each half of a packed size is a float bit pattern. For a context of 300 by 200 and a
        // source of 100 by 50, the differences are 200 and 150.
        float intBitsToFloat2 = intBitsToFloat - Float.intBitsToFloat((int) packedValue2);
        long packedValue3 = drawContext.c() & 0xFFFFFFFFL;
        float intBitsToFloat3 = Float.intBitsToFloat((int) packedValue3);
        long packedValue4 = sourceSize & 0xFFFFFFFFL;
        float f = intBitsToFloat3 - Float.intBitsToFloat((int) packedValue4);
        ((a2.m_2) drawContext.f.a).r(0.0f, 0.0f, intBitsToFloat2, f);
        if (alpha > 0.0f) {
            try {
                // A zero or negative source width or height skips onDraw, but the framing calls
                // still happen.
                if (Float.intBitsToFloat((int) packedValue2) > 0.0f) {
                    if (Float.intBitsToFloat((int) packedValue4) > 0.0f) {
                        onDraw(drawScope);
                    }
                }
            } catch (Throwable th) {
                ((a2.m_2) drawContext.f.a).r(-0.0f, -0.0f, -intBitsToFloat2, -f);
                // The undoing call has already run in the catch block, so the error leaves the
                // context as it was before the first call.
                throw th;
            }
        }
        ((a2.m_2) drawContext.f.a).r(-0.0f, -0.0f, -intBitsToFloat2, -f);
    }
}
