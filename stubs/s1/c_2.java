package s1;

import java.util.List;

/** Forwarder for kotlin.collections.CollectionsKt members under the R8 name of a merged bag: E is listOf(element). */
public abstract class c_2 {
    public static List E(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
