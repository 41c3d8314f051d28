package graphics;

/** Forwarder for androidx.compose.ui.graphics.SolidColor under an invented name. */
public final class SolidColor implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.SolidColor real;

    public SolidColor(long color) {
        real = runtime.ComposeFacade.solidColor(color);
    }

    @Override
    public Object real() {
        return real;
    }
}
