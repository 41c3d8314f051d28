package i4;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Forwarder for the R8-merged kotlin.ResultKt and kotlin.LazyKt members. */
public final class a_2 {
    private a_2() {
    }

    /** ResultKt.createFailure */
    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** LazyKt.lazy(mode, initializer) */
    public static f_2 c(LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, initializer);
        // This returns a wrapper, not kotlin's Lazy itself, so toString of the result is Object's
        // form rather than the value text that kotlin's Lazy gives.
        return new f_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** ResultKt.throwOnFailure */
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
