/*
 * Painter that draws a whole image. Its source size is the image's own width and height, packed
 * into one long. The constructor fixes the source size, the destination size and filter quality 1.
 * onDraw rounds the draw context's packed float size to integers and passes it, with the current
 * alpha and color filter, to d_2.X. Alpha and filter arrive through the Painter.draw hooks, and
 * equality ignores both.
 */
package graphics.painter;

import app.update.r0_2;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import app.update.HashUtils;

import i1.e_2;

import k1.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public final e_2 image;
    public final long srcSize;
    public float alpha2;
    public ColorFilter colorFilter;
    public final int filterQuality;
    public final long dstSize;

    public BitmapPainter(e_2 image) {
        // Width goes in the high 32 bits and height in the low 32, so a 200 by 100 image gives
        // (200L << 32) | 100.
        long step = (long)image.a.getWidth() << 32 | (long) ((int)image.a.getHeight()) & 0xFFFFFFFFL;
        this.image = image;
        this.srcSize = step;
        this.filterQuality = 1;
        // The offset is zero and the size comes from the image itself, so this throws "Failed
        // requirement." only if a dimension were negative or exceeded the image.
        if (((int) 0L) < 0 || ((int) 0L) < 0 || ((int) (step >> 32)) < 0 || ((int) (step & 0xFFFFFFFFL)) < 0 || ((int) (step >> 32)) > image.a.getWidth() || ((int) (step & 0xFFFFFFFFL)) > image.a.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.dstSize = step;
        this.alpha2 = 1.0F;
    }

    @Override // graphics.painter.Painter
    public final void applyAlpha(float alpha) {
        // Stores the value for the next onDraw. Painter.draw calls this hook only when the alpha
        // actually changes.
        this.alpha2 = alpha;
    }

    @Override // graphics.painter.Painter
    public final void applyColorFilter(ColorFilter colorFilter2) {
        this.colorFilter = colorFilter2;
    }

    @Override // graphics.painter.Painter
    public final long getIntrinsicSize() {
        return r0.e_2.q(this.dstSize);
    }

    @Override // graphics.painter.Painter
    public final void onDraw(r0_2 drawScope) {
        d_2 e = drawScope.e;
        // Each 32-bit half of e.c() is read as a float, rounded and repacked as an int pair. For
        // example, 99.6f and 50.2f become 100 and 50.
        long packedValue = e.c() >> 32;
        long step = (long) Math.round(Float.intBitsToFloat((int) packedValue)) & 0xFFFFFFFFL;
        long packedValue2 = e.c() & 0xFFFFFFFFL;
        long step2 = (((long) Math.round(Float.intBitsToFloat((int) packedValue2))) & 0xFFFFFFFFL) | (step << 32);
        d_2.X(drawScope, this.image, this.srcSize, step2, this.alpha2, this.colorFilter, this.filterQuality, 328);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        // Only image, source size and filter quality take part in the comparison, so two painters
        // on one image are equal even when their alpha or color filter differ.
        return Intrinsics.areEqual(this.image, bitmapPainter.image) && IntOffset.a(0L, 0L) && IntSize.a(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
    }

    public final int hashCode() {
        // Hashes the same fields that equals compares, with the zero offset as a fixed term, so
        // equal painters always hash equally.
        return Integer.hashCode(this.filterQuality) + HashUtils.hashLong(HashUtils.hashLong((this.image.hashCode() * 31) + 0, 31, 0L), 31, this.srcSize);
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) IntOffset.d(0L));
        sb.append(", srcSize=");
        sb.append((Object) IntSize.b(this.srcSize));
        sb.append(", filterQuality=");
        int i = this.filterQuality;
        // Quality codes 0 to 3 print as None, Low, Medium and High, and any other code prints as
        // Unknown. The constructor always sets 1, which prints Low.
        if (i == 0) {
            str = "None";
        } else if (i == 1) {
            str = "Low";
        } else if (i == 2) {
            str = "Medium";
        } else if (i == 3) {
            str = "High";
        } else {
            str = "Unknown";
        }
        sb.append((Object) str);
        sb.append(')');
        return sb.toString();
    }
}
