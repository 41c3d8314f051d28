/*
 * Exposes Compose Arrangement start, top, center and spacedBy, wrapped.
 */
package t;

import androidx.compose.foundation.layout.Arrangement;

/** Forwarder for androidx.compose.foundation.layout.Arrangement under its R8 name. */
public final class j_2 {
    /** getStart */
    public static final c_2 a = new c_2(Arrangement.INSTANCE.getStart());
    /** getTop */
    public static final h_2 c = new h_2(Arrangement.INSTANCE.getTop());
    /** getCenter */
    public static final h_2 d = new h_2(Arrangement.INSTANCE.getCenter());

    private j_2() {
    }

    /** spacedBy */
    public static c_2 g(float space) {
        return new c_2(runtime.ComposeFacade.spacedBy(space));
    }
}
