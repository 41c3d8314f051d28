package borders;

/** Forwarder for androidx.compose.foundation.BorderStroke under an invented name. */
public final class BorderStroke implements runtime.Composer.Forwarded {
    public final androidx.compose.foundation.BorderStroke real;

    public BorderStroke(float width, Object brush) {
        real = runtime.ComposeFacade.borderStroke(width, (androidx.compose.ui.graphics.Brush) runtime.Composer.real(brush));
    }

    @Override
    public Object real() {
        return real;
    }
}
