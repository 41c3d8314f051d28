package animation;

/** Forwarder for androidx.compose.animation.core.EasingKt under an invented name. */
public final class Easings {
    public static final curves.Easing linear = new curves.Easing(androidx.compose.animation.core.EasingKt.getLinearEasing());

    private Easings() {
    }
}
