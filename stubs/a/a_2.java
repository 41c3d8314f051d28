package a;

import java.util.Set;

/** Forwarder for kotlin.collections.SetsKt (setOf) under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    public static Set I(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set J(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
