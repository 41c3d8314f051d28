package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Forwarder for androidx.compose.runtime.internal.ComposableLambda under an invented name; x0.c_2 extends it. */
public class ComposableLambda implements Function2, Function3, runtime.Composer.Forwarded {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return real.invoke(runtime.Composer.unwrap(composer), (Integer) changed);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, runtime.Composer.unwrap(composer), (Integer) changed);
    }

    @Override
    public final Object real() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ComposableLambda && ((ComposableLambda) other).real == real;
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
