/*
 * Paints a whole bitmap stretched to the draw area, with source offset zero and source size equal
 * to the bitmap's dimensions. Sizes are packed longs, with width in the high 32 bits and height in
 * the low 32. drawPainter in Painter calls applyAlpha and applyColorFilter to store the values
 * that onDraw later passes along. Equality, hashing and toString use the image, the zero offset,
 * the source size and the filter quality, but not alpha or color filter.
 */
package app.painter;

import a2.c_2;
import a2.r0_2;

import i1.e_2;
import i1.l_2;

import k1.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {

    public final e_2 image;
    public final long srcSize;
    public final long size;

    public float alpha;
    public l_2 colorFilter;
    public final int filterQuality;

    public BitmapPainter(e_2 image) {
        int width = image.a.getWidth();
        int height = image.a.getHeight();
        // For a 200×100 bitmap this gives (200 << 32) | 100. The low half is masked so the height
        // cannot sign-extend into the width bits.
        long packedSize = (long) width << 32 | height & 4294967295L;
        this.image = image;
        this.srcSize = packedSize;
        // Quality 1 prints as "Low" in toString.
        this.filterQuality = 1;
        // srcOffset is zero; srcSize has to fit inside the bitmap
        if ((((int) 0) >> 32) < 0 || (((int) 0) & 4294967295L) < 0 || (((int) (packedSize >> 32)) < 0) || (((int) (packedSize & 4294967295L)) < 0) || (((int) (packedSize >> 32)) > image.a.getWidth()) || (((int) (4294967295L & packedSize)) > image.a.getHeight())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The intrinsic size is the bitmap's full pixel size.
        this.size = packedSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void applyColorFilter(l_2 colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return r0.e_2.q(this.size);
    }

    @Override
    public final void onDraw(r0_2 scope) {
        d_2 drawScope = scope.e;
        // The draw area's float size is rounded to whole pixels. For example, 99.6×50.4 becomes a
        // destination of 100×50, so the bitmap fills the area.
        int width = Math.round(Float.intBitsToFloat((int) (drawScope.c() >> 32)));
        long dstSize = Math.round(Float.intBitsToFloat((int) (drawScope.c() & 4294967295L))) & 4294967295L | (long) width << 32;
        d_2.X(scope, this.image, this.srcSize, dstSize, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) obj;
            if (Intrinsics.areEqual(this.image, bitmapPainter.image)) {
                // Alpha and color filter are left out, so painters that differ only in those
                // compare equal.
                return x2.j_2.a(0L, 0L) && x2.l_2.a(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = c_2.c(c_2.c(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        int quality = this.filterQuality;
        // Quality 0 adds 0, the same as its integer hash.
        return result + (quality == 0 ? 0 : Integer.hashCode(quality));
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        sb.append((Object) x2.j_2.d(0L));
        sb.append(", srcSize=");
        sb.append((Object) x2.l_2.b(this.srcSize));
        sb.append(", filterQuality=");
        int quality = this.filterQuality;
        if (quality != 0) {
            // Values outside 0–3 print as "Unknown".
            str = quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
        } else {
            str = "None";
        }
        sb.append((Object) str);
        sb.append(')');
        return sb.toString();
    }
}
