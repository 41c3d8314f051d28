package j4;

/** Forwarder for kotlin.collections.EmptySet under its R8 name: e is the instance. */
public final class v_2 {
    public static final java.util.Set e = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
