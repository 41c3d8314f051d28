package o;

/** Forwarder for androidx.compose.foundation.ScrollState under its R8 name. */
public final class z0_2 implements runtime.Composer.Forwarded {
    public final androidx.compose.foundation.ScrollState real;

    public z0_2(androidx.compose.foundation.ScrollState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
