/*
 * Contract for the four boundary queries around an offset: the previous and next start boundaries,
 * and the previous and next end boundaries.
 */
package text.segment;

public interface BoundaryLookup {
    int previousStartBoundary(int i);

    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);
}
