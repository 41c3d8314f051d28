package text;

/** Forwarder for the delimiter lambda of kotlin.text.StringsKt.rangesDelimitedBy (private) under an invented name. */
public final class DelimiterMatcher {
    final java.util.List delimiters;

    public DelimiterMatcher(int startIndex, java.util.List delimiters) {
        this.delimiters = delimiters;
    }
}
