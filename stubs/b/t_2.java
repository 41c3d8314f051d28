package b;

/** Forwarder for androidx.activity.EdgeToEdgeApi28 (package-private) under its R8 name. */
public final class t_2 extends r_2 {
    public t_2() {
        super(28);
    }
}
