package o1;

/** Forwarder for androidx.compose.ui.graphics.vector.ImageVector (vector.ImageVector) under its R8 name. */
public final class e_2 extends ImageVector {
    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
