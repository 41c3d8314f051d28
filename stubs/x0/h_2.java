package x0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Forwarder for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name: d is rememberComposableLambda. */
public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, Object composer) {
        return new c_2(ComposableLambdaKt.rememberComposableLambda(key, true, runtime.Composer.content(block),
                runtime.Composer.unwrap(composer), 0));
    }
}
