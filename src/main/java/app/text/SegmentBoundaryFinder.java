/*
 * Four boundary queries, each mapping an offset to a boundary offset.
 */
package app.text;

public interface SegmentBoundaryFinder {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
