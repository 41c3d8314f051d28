package b1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Forwarder for androidx.compose.ui.Modifier under its R8 name: a library modifier, itself usable as one. */
public class p_2 implements Modifier, runtime.Composer.Forwarded {
    public final Modifier real;

    public p_2(Modifier real) {
        this.real = real;
    }

    /** A modifier from a forwarder or from the library, as the library's Modifier. */
    public static Modifier of(Object modifier) {
        // A null modifier becomes Modifier.Companion here, whereas library calls that take a
        // Modifier reject null.
        return modifier == null ? Modifier.Companion : (Modifier) runtime.Composer.real(modifier);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return real.any(predicate);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return real.all(predicate);
    }

    @Override
    public final p_2 then(Modifier other) {
        return new p_2(real.then(of(other)));
    }

    @Override
    public final Object real() {
        return real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).real.equals(real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
