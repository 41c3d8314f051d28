package graphics;

/** Forwarder for androidx.compose.ui.graphics.LinearGradient (Brush.Companion.linearGradient) under an invented name. */
public final class LinearGradient implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.Brush real;

    /** colors are boxed colors (graphics.Color); start and end are packed offsets */
    public LinearGradient(java.util.List colors, long start, long end) {
        real = runtime.ComposeFacade.linearGradient(colors, start, end);
    }

    @Override
    public Object real() {
        return real;
    }
}
