package x0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Forwarder for androidx.compose.runtime.internal.ComposableLambdaImpl (lambdas.ComposableLambda) under its R8 name. */
public final class c_2 extends lambdas.ComposableLambda {
    public c_2(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }

    /** ComposableLambdaKt.composableLambdaInstance */
    public c_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, runtime.Composer.content(block)));
    }
}
