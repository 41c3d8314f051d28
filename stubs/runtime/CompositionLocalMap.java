package runtime;

/** Forwarder for androidx.compose.runtime.CompositionLocalMap under an invented name. */
public class CompositionLocalMap implements Composer.Forwarded {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public final Object real() {
        return real;
    }
}
