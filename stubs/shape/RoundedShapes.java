package shape;

/** Forwarder for androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented name. */
public final class RoundedShapes {
    public static final RoundedShape circle = new RoundedShape(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    private RoundedShapes() {
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedShape rounded(float size) {
        return new RoundedShape(runtime.ComposeFacade.roundedCornerShape(size));
    }
}
