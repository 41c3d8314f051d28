package d5;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Forwarder for kotlin.sequences.SequencesKt under its R8 name: N take, O toList. */
public final class k_2 {
    private k_2() {
    }

    public static Sequence N(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static List O(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
