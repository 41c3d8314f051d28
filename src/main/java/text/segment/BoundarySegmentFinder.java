/*
 * Adapts a ResponseCache to the platform SegmentFinder API by forwarding each of the four boundary
 * queries to it with the same offset. Each result is returned unchanged, so the platform's segment
 * handling depends entirely on the wrapped object.
 */
package text.segment;

import android.text.SegmentFinder;

import app.update.ResponseCache;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final ResponseCache segmenter;

    public BoundarySegmentFinder(ResponseCache boundaryLookup) {
        // The wrapped object is kept for the life of this finder and is never swapped.
        this.segmenter = boundaryLookup;
    }

    public final int nextEndBoundary(int i) {
        return this.segmenter.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.segmenter.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.segmenter.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.segmenter.previousStartBoundary(i);
    }
}
