/*
 * Computes a value on the first getValue call by running the stored initializer, caches it and
 * drops the initializer; UninitializedValue.INSTANCE marks the not-yet-computed state.
 */
package lanvimex;

import java.io.Serializable;

import functions.Function0Type;
import jvminternal.Intrinsics;

public final class UnsafeLazy implements Lazy, Serializable {

    public Function0Type initializer;

    public Object value = UninitializedValue.INSTANCE;

    @Override // lanvimex.Lazy
    public final Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0Type function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // The placeholder text is returned instead of forcing the initializer to run.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
