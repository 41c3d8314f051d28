package t5;

/** Forwarder for kotlinx.serialization.internal.LongSerializer under its R8 name. */
public final class h0_2 extends q5.a_2.Of {
    public static final h0_2 a = new h0_2();

    private h0_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
