package i4;

/** Forwarder for kotlin.LazyThreadSafetyMode under its R8 name. */
public final class g_2 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;

    private g_2() {
    }
}
