package j4;

import kotlin.collections.CollectionsKt;

/** Forwarder for kotlin.collections.CollectionsKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** contains */
    public static boolean S(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** firstOrNull */
    public static Object V(java.util.List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toSet */
    public static java.util.Set i0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
