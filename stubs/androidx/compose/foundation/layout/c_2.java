package androidx.compose.foundation.layout;

import b1.p_2;

/** Forwarder for androidx.compose.foundation.layout.SizeKt under its R8 name (R8 folded Modifier receivers). */
public final class c_2 {
    /** fillMaxWidth */
    public static final layout.FillElement a = new layout.FillElement(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f));
    /** fillMaxSize */
    public static final layout.FillElement b = new layout.FillElement(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f));

    private c_2() {
    }

    /** height */
    public static p_2 b(Object modifier, float height) {
        return new p_2(runtime.ComposeFacade.height(p_2.of(modifier), height));
    }

    /** heightIn, with its $default mask */
    public static p_2 d(Object modifier, float min, float max, int mask) {
        return new p_2(runtime.ComposeFacade.heightIn(p_2.of(modifier), min, max, mask));
    }

    /** size on Modifier */
    public static p_2 g(float size) {
        return new p_2(runtime.ComposeFacade.size(size));
    }

    /** width on Modifier */
    public static p_2 j(float width) {
        return new p_2(runtime.ComposeFacade.width(width));
    }
}
