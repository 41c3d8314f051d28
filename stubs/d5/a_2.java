package d5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Forwarder for kotlin.sequences.ConstrainedOnceSequence under its R8 name (SequencesKt.constrainOnce). */
public final class a_2 implements Sequence {
    public final Sequence real;

    public a_2(Sequence source) {
        real = kotlin.sequences.SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
