package x;

/** Forwarder for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name: a is RoundedCornerShape(size.dp). */
public final class e_2 {
    private e_2() {
    }

    public static shape.RoundedShape a(float size) {
        return shape.RoundedShapes.rounded(size);
    }
}
