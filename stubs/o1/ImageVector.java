package o1;

/** Forwarder for androidx.compose.ui.graphics.vector.ImageVector (vector.ImageVector) under an invented name. */
public class ImageVector extends vector.ImageVector {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
