/*
 * Adapts a y_2 boundary object to android.text.SegmentFinder. Each of the four queries forwards
 * its offset unchanged to one method of the wrapped object and returns that result.
 */
package app.text;

import a2.y_2;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final y_2 boundaries;

    public SegmentFinderAdapter(y_2 boundaries) {
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int offset) {
        return this.boundaries.c(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.boundaries.j(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.boundaries.k(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.boundaries.b(offset);
    }
}
