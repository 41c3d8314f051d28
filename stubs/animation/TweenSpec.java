package animation;

/** Forwarder for androidx.compose.animation.core.TweenSpec under an invented name. */
public final class TweenSpec {
    public final androidx.compose.animation.core.TweenSpec real;

    /** TweenSpec(durationMillis, delay = 0, easing) */
    public TweenSpec(int durationMillis, curves.Easing easing) {
        real = new androidx.compose.animation.core.TweenSpec(durationMillis, 0, easing.real);
    }
}
