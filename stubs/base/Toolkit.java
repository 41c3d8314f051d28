package base;

/** Forwarder for the R8-merged CanvasKt, ClipKt, SetsKt and material icon getters under an invented name. */
public final class Toolkit {
    /** Cache of the app-built Rounded.SupportAgent icon */
    public static vector.ImageVector supportAgent;

    private Toolkit() {
    }

    /** Canvas(modifier, onDraw); onDraw gets the DrawScope as k1.d_2 */
    public static void canvas(Object modifier, kotlin.jvm.functions.Function1 onDraw, Object composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(b1.p_2.of(modifier), scope -> {
            onDraw.invoke(new k1.d_2((androidx.compose.ui.graphics.drawscope.DrawScope) scope));
            return kotlin.Unit.INSTANCE;
        }, runtime.Composer.unwrap(composer), changed);
    }

    public static b1.p_2 clip(Object modifier, Object shape) {
        return new b1.p_2(androidx.compose.ui.draw.ClipKt.clip(b1.p_2.of(modifier),
                (androidx.compose.ui.graphics.Shape) runtime.Composer.real(shape)));
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static o1.e_2 emailIcon() {
        return runtime.Icons.email();
    }

    /** Icons.Rounded.Widgets */
    public static o1.e_2 tileIcon() {
        return runtime.Icons.widgets();
    }
}
