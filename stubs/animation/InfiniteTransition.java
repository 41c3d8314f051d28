package animation;

/** Forwarder for androidx.compose.animation.core.InfiniteTransition under an invented name. */
public final class InfiniteTransition {
    public final androidx.compose.animation.core.InfiniteTransition real;

    public InfiniteTransition(androidx.compose.animation.core.InfiniteTransition real) {
        this.real = real;
    }
}
