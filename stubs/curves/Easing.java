package curves;

/** Forwarder for androidx.compose.animation.core.Easing under an invented name. */
public final class Easing {
    public final androidx.compose.animation.core.Easing real;

    public Easing(androidx.compose.animation.core.Easing real) {
        this.real = real;
    }
}
