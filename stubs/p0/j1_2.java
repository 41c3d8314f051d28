package p0;

/** Forwarder for androidx.compose.runtime.CompositionLocalMap (runtime.CompositionLocalMap, p0.i1_2) under its R8 name. */
public final class j1_2 extends i1_2 {
    public j1_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
