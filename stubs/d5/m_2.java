package d5;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Forwarder for R8-merged sequence sources under its R8 name: kind 0 SequencesKt.asSequence(Iterator), kind 1 StringsKt.lineSequence. */
public final class m_2 implements Sequence {
    public final Sequence real;

    public m_2(int kind, Object source) {
        real = kind == 0 ? kotlin.sequences.SequencesKt.asSequence((Iterator) source)
                : kotlin.text.StringsKt.lineSequence((CharSequence) source);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
