package measure;

/** Forwarder for androidx.compose.ui.layout.MeasurePolicy under an invented name. */
public class MeasurePolicy implements runtime.Composer.Forwarded {
    public final Object real;

    public MeasurePolicy(Object real) {
        this.real = real;
    }

    @Override
    public final Object real() {
        return real;
    }
}
