package p0;

/** Forwarder for a snapshot State or MutableState (SnapshotStateKt.mutableStateOf and collectAsState) under its R8 name. */
public final class g1_2 implements runtime.MutableState, animation.AnimatedValue, androidx.compose.runtime.MutableState {
    public final androidx.compose.runtime.State real;

    public g1_2(androidx.compose.runtime.State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    /**
     * A read-only wrapped State, as from collectAsState, makes this cast throw ClassCastException.
     */
    @Override
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState) real).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
