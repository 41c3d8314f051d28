package b;

/** Forwarder for androidx.activity.EdgeToEdgeApi30 (package-private) under its R8 name. */
public final class v_2 extends r_2 {
    public v_2() {
        super(30);
    }
}
