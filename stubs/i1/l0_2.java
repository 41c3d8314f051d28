package i1;

/** Forwarder for androidx.compose.ui.graphics.SolidColor under its R8 name. */
public final class l0_2 implements runtime.Composer.Forwarded {
    public final androidx.compose.ui.graphics.SolidColor real;

    public l0_2(long color) {
        real = runtime.ComposeFacade.solidColor(color);
    }

    @Override
    public Object real() {
        return real;
    }
}
