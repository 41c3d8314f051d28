package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.ImageVector under an invented name; o1.ImageVector and o1.e_2 extend it. */
public class ImageVector implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public final Object real() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ImageVector && ((ImageVector) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
