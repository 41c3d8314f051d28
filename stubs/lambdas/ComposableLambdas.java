package lambdas;

/** Forwarder for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda */
    public static x0.c_2 remember(int key, Object block, Object composer) {
        return x0.h_2.d(key, block, composer);
    }
}
