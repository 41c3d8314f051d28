package p0;

/** Forwarder for Composer.Companion under its R8 name: a is getEmpty (as the adapter reports it). */
public final class k_2 {
    public static final t0_2 a = runtime.EmptyMarker.INSTANCE;

    private k_2() {
    }
}
