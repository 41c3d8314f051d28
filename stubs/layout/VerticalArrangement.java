package layout;

/** Forwarder for androidx.compose.foundation.layout.Arrangement (its Vertical and Horizontal kinds) under an invented name. */
public class VerticalArrangement implements runtime.Composer.Forwarded {
    public final Object real;

    public VerticalArrangement(Object real) {
        this.real = real;
    }

    @Override
    public final Object real() {
        return real;
    }
}
