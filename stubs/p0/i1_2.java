package p0;

/** Forwarder for androidx.compose.runtime.CompositionLocalMap (runtime.CompositionLocalMap) under the R8 name of the older build. */
public class i1_2 extends runtime.CompositionLocalMap {
    public i1_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
