package j4;

import java.util.List;

/** Forwarder for kotlin.collections.EmptyList under its R8 name. */
public final class t_2 {
    public static final List e = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
