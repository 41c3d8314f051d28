package x0;

/** Forwarder for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda */
    public static c_2 composableLambda(int key, Object block, Object composer) {
        return h_2.d(key, block, composer);
    }
}
