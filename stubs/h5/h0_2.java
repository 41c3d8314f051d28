package h5;

/** Forwarder for kotlinx.coroutines.Dispatchers under its R8 name: a is Dispatchers.Default. */
public final class h0_2 {
    public static final o5.e_2 a = new o5.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private h0_2() {
    }
}
