package sequences;

/** Forwarder for the Iterable view (SequencesKt.asIterable) of kotlin.text.DelimitedRangesSequence under an invented name. */
public final class MappedSequence implements Iterable {
    private final text.DelimitedRanges ranges;

    public MappedSequence(int kind, text.DelimitedRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public text.RangeIterator iterator() {
        return new text.RangeIterator(ranges);
    }
}
