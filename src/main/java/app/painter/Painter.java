/*
 * Base for drawable content. drawPainter forwards alpha and color filter to the subclass hooks
 * only when they differ from the last ones applied. It records the layout direction, then adjusts
 * the draw area by the difference between the area and the requested size. It calls onDraw only
 * when alpha is positive and both dimensions are positive. The same call with negated amounts
 * undoes the adjustment on both the normal and the exception path.
 */
package app.painter;

import a2.r0_2;

import i1.f_2;
import i1.l_2;

import kotlin.jvm.internal.Intrinsics;

import x2.m_2;

public abstract class Painter {

    /**
     * Starts at 1, so a first fully opaque draw skips applyAlpha, and subclasses must begin at the
     * same alpha themselves, as BitmapPainter does.
     */
    public float lastAlpha = 1.0f;

    public l_2 lastColorFilter;
    public m_2 layoutDirection;

    public f_2 paint;

    public Painter() {
        m_2 layoutDirection;
        layoutDirection = m_2.Ltr;
        this.layoutDirection = layoutDirection;
    }

    public final void drawPainter(r0_2 scope, long size, float alpha, l_2 colorFilter) {
        k1.b_2 drawScope = scope.e;
        if (this.lastAlpha != alpha) {
            applyAlpha(alpha);
            this.lastAlpha = alpha;
        }
        if (!Intrinsics.areEqual(this.lastColorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.lastColorFilter = colorFilter;
        }
        m_2 layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // For example, an area of 300×200 and a requested size of 100×50 give amounts of 200 and
        // 150.
        float insetRight = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float insetBottom = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((a2.m_2) drawScope.f.a).r(0.0f, 0.0f, insetRight, insetBottom);
        // A zero or negative alpha skips onDraw but still reaches the reversal below.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                ((a2.m_2) drawScope.f.a).r(-0.0f, -0.0f, -insetRight, -insetBottom);
                throw th;
            }
        }
        ((a2.m_2) drawScope.f.a).r(-0.0f, -0.0f, -insetRight, -insetBottom);
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(l_2 colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(r0_2 scope);
}
