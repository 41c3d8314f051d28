package p0;

/** Forwarder for androidx.compose.runtime.CompositionLocalMap (runtime.CompositionLocalMap) under its R8 name. */
public final class j1_2 extends runtime.CompositionLocalMap {
    public j1_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
