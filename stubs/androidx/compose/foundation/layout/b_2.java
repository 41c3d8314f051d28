package androidx.compose.foundation.layout;

import b1.p_2;

/** Forwarder for androidx.compose.foundation.layout.PaddingKt under its R8 name. */
public final class b_2 {
    private b_2() {
    }

    /** padding(all) */
    public static p_2 d(Object modifier, float all) {
        return new p_2(runtime.ComposeFacade.padding(p_2.of(modifier), all));
    }

    /** padding(horizontal, vertical) */
    public static p_2 e(Object modifier, float horizontal, float vertical) {
        return f(modifier, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical), with its $default mask */
    public static p_2 f(Object modifier, float horizontal, float vertical, int mask) {
        return new p_2(runtime.ComposeFacade.padding(p_2.of(modifier), horizontal, vertical, mask));
    }

    /** padding(start, top, end, bottom), with its $default mask */
    public static p_2 g(Object modifier, float start, float top, float end, float bottom, int mask) {
        return new p_2(runtime.ComposeFacade.padding(p_2.of(modifier), start, top, end, bottom, mask));
    }
}
