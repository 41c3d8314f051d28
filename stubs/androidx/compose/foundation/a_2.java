package androidx.compose.foundation;

import b1.p_2;

/** Forwarder for the R8-merged ClickableKt, ScrollKt and BackgroundKt members under its R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** background(brush) */
    public static p_2 a(Object modifier, Object brush) {
        return new p_2(BackgroundKt.background(p_2.of(modifier), (androidx.compose.ui.graphics.Brush) runtime.Composer.real(brush),
                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1f));
    }

    /** background(color, shape) */
    public static p_2 b(Object modifier, long color, Object shape) {
        return new p_2(runtime.ComposeFacade.background(p_2.of(modifier), color,
                (androidx.compose.ui.graphics.Shape) runtime.Composer.real(shape)));
    }

    /** clickable(enabled, onClickLabel, onClick), with its $default mask (role is null) */
    public static p_2 d(Object modifier, boolean enabled, String label, Object onClick, int mask) {
        return new p_2(runtime.ComposeFacade.clickable(p_2.of(modifier), enabled, label, (kotlin.jvm.functions.Function0) onClick, mask));
    }

    /** rememberScrollState() */
    public static o.z0_2 g(Object composer) {
        return new o.z0_2(ScrollKt.rememberScrollState(0, runtime.Composer.unwrap(composer), 0, 1));
    }

    /** verticalScroll(state) */
    public static p_2 h(Object modifier, Object state) {
        return new p_2(ScrollKt.verticalScroll(p_2.of(modifier), (ScrollState) runtime.Composer.real(state), true, null, false));
    }
}
