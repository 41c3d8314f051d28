package text;

import kotlin.text.StringsKt;

/** Forwarder for the iterator of kotlin.text.DelimitedRangesSequence (private) under an invented name: ranges from one delimiter to the next. */
public final class RangeIterator implements java.util.Iterator {
    private final DelimitedRanges ranges;
    private int start;
    private int search;
    private int count;

    public RangeIterator(DelimitedRanges ranges) {
        this.ranges = ranges;
    }

    @Override
    public boolean hasNext() {
        return start <= ranges.input.length();
    }

    @Override
    public ranges.IntRange next() {
        // Only the first listed delimiter is searched for, case-sensitively, while kotlin.text
        // matches whichever of several delimiters comes first.
        String delimiter = (String) ranges.matcher.delimiters.get(0);
        int match = ++count == ranges.limit || search > ranges.input.length() ? -1
                : StringsKt.indexOf(ranges.input, delimiter, search, false);
        if (match < 0) {
            ranges.IntRange rest = new ranges.IntRange(start, ranges.input.length() - 1);
            start = ranges.input.length() + 1;
            return rest;
        }
        ranges.IntRange range = new ranges.IntRange(start, match - 1);
        start = match + delimiter.length();
        search = start + (delimiter.isEmpty() ? 1 : 0);
        return range;
    }
}
