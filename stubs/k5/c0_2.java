package k5;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Forwarder for kotlinx.coroutines.flow.StateFlowKt under its R8 name: b is MutableStateFlow(value). */
public final class c0_2 {
    private c0_2() {
    }

    public static <T> MutableStateFlow<T> b(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
