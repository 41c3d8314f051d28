package ui;

/** Forwarder for androidx.compose.ui.Alignment under an invented name. */
public class Alignment implements runtime.Composer.Forwarded {
    public final Object real;

    public Alignment(Object real) {
        this.real = real;
    }

    @Override
    public final Object real() {
        return real;
    }
}
