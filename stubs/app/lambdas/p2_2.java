package app.lambdas;

/** Forwarder for androidx.compose.material3.Typography (m0.p2_2) under an R8 name; the view every Typography local gives. */
public final class p2_2 extends m0.p2_2 {
    public p2_2(androidx.compose.material3.Typography real) {
        super(real);
    }
}
