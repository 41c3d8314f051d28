package animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;

/** Forwarder for the R8-merged InfiniteTransitionKt and AnimationSpecKt members under an invented name. */
public final class Animations {
    private Animations() {
    }

    /** rememberInfiniteTransition() */
    public static InfiniteTransition rememberTransition(int changed, Object composer) {
        return new InfiniteTransition(InfiniteTransitionKt.rememberInfiniteTransition(null, runtime.Composer.unwrap(composer), changed, 1));
    }

    /** animateFloat(initialValue = 0f, targetValue, animationSpec); R8 dropped the constant initial value */
    public static p0.g1_2 animateFloat(InfiniteTransition transition, float targetValue, Object animationSpec, Object composer,
            int changed, int mask) {
        return new p0.g1_2(InfiniteTransitionKt.animateFloat(transition.real, 0f, targetValue, (InfiniteRepeatableSpec) animationSpec,
                null, runtime.Composer.unwrap(composer), changed, 16));
    }

    /** infiniteRepeatable(animation) with RepeatMode.Restart */
    public static InfiniteRepeatableSpec infiniteRepeatable(TweenSpec animation) {
        return runtime.ComposeFacade.infiniteRepeatable(animation.real);
    }
}
