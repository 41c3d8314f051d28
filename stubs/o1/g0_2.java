package o1;

/** Forwarder for androidx.compose.ui.graphics.vector.VectorKt under its R8 name: a is getDefaultFillType. */
public final class g0_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private g0_2() {
    }
}
