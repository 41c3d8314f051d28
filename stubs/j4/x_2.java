package j4;

import java.util.Map;

/** Forwarder for kotlin.collections.MapsKt under its R8 name. */
public final class x_2 {
    private x_2() {
    }

    /** getValue(map, key): R8 swapped the arguments */
    public static Object V(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
