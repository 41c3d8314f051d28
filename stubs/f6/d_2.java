package f6;

/** Forwarder for R8-merged members (material icon getters and caches, IntrinsicsKt.intercepted) under its R8 name. */
public final class d_2 {
    /** Cache of the app-built Rounded.ChevronRight icon */
    public static o1.e_2 a_3;
    /** Cache of the app-built Rounded.Sync icon */
    public static o1.e_2 f;

    private d_2() {
    }

    /** Icons.Rounded.Shield */
    public static o1.e_2 v() {
        return runtime.Icons.shield();
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted */
    public static kotlin.coroutines.Continuation x(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
