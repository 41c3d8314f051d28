package p0;

/** Forwarder for androidx.compose.runtime.CompositionLocal (runtime.CompositionLocal) under its R8 name. */
public final class l2_2 extends runtime.CompositionLocal {
    public l2_2(androidx.compose.runtime.CompositionLocal real, java.util.function.Function<Object, Object> view) {
        super(real, view);
    }
}
