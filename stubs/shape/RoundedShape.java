package shape;

/** Forwarder for androidx.compose.foundation.shape.RoundedCornerShape under an invented name. */
public final class RoundedShape implements runtime.Composer.Forwarded {
    public final androidx.compose.foundation.shape.RoundedCornerShape real;

    public RoundedShape(androidx.compose.foundation.shape.RoundedCornerShape real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
