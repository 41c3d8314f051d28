package b;

/** Forwarder for androidx.activity.EdgeToEdgeApi29 (package-private) under its R8 name. */
public final class u_2 extends r_2 {
    public u_2() {
        super(29);
    }
}
