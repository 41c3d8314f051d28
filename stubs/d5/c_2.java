package d5;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Forwarder for R8-merged sequence steps under its R8 name: kind 3 map, 1 filter, 0 distinct (its key selector is the identity). */
public final class c_2 implements Sequence {
    public final Sequence real;

    public c_2(int kind, Sequence source, Function1 function) {
        real = kind == 3 ? SequencesKt.map(source, function)
                : kind == 1 ? SequencesKt.filter(source, function) : SequencesKt.distinct(source);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
