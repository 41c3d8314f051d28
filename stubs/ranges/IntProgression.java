package ranges;

/** Forwarder for kotlin.ranges.IntProgression under an invented name: first and last as fields. */
public class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
