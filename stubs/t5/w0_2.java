package t5;

/** Forwarder for kotlinx.serialization.internal.StringSerializer under its R8 name. */
public final class w0_2 extends q5.a_2.Of {
    public static final w0_2 a = new w0_2();

    private w0_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
