/*
 * Arrangement.Start is horizontal only in the library, yet here it shares this wrapper.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Forwarder for androidx.compose.foundation.layout.Arrangement under an invented name. */
public final class Arrangements {
    public static final VerticalArrangement start = new VerticalArrangement(Arrangement.INSTANCE.getStart());
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement spaceBetween = new VerticalArrangement(Arrangement.INSTANCE.getSpaceBetween());

    private Arrangements() {
    }

    public static VerticalArrangement spacedBy(float space) {
        return new VerticalArrangement(runtime.ComposeFacade.spacedBy(space));
    }
}
