package y;

/** Forwarder for the identity key selector of kotlin.sequences.SequencesKt.distinct under an R8 lambda-group name (kind 5). */
public final class v0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
