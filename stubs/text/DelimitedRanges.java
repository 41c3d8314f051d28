package text;

/** Forwarder for kotlin.text.DelimitedRangesSequence (private): the ranges between the delimiters, with StringsKt.indexOf. */
public final class DelimitedRanges {
    final CharSequence input;
    final int limit;
    final DelimiterMatcher matcher;

    public DelimitedRanges(CharSequence input, int limit, DelimiterMatcher matcher) {
        this.input = input;
        this.limit = limit;
        this.matcher = matcher;
    }
}
