package ranges;

/** Forwarder for kotlin.ranges.IntRange under an invented name. */
public final class IntRange extends IntProgression {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
