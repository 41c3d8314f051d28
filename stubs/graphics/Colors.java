package graphics;

/** Forwarder for the R8-merged ColorKt and RectangleShapeKt members under an invented name. */
public final class Colors {
    public static final androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private Colors() {
    }

    /** ColorKt.Color(argb) */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
