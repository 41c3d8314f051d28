package q3;

import java.io.Closeable;

/** Forwarder for kotlin.io.CloseableKt under the R8 name of a merged bag: e is closeFinally. */
public final class f_2 {
    private f_2() {
    }

    public static void e(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
