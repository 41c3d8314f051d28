package m0;

/** Forwarder for androidx.compose.material3.ShapesKt under its R8 name: a is getLocalShapes, read as w1_2. */
public final class x1_2 {
    public static final p0.l2_2 a = new p0.l2_2(androidx.compose.material3.ShapesKt.getLocalShapes(),
            value -> new w1_2((androidx.compose.material3.Shapes) value));

    private x1_2() {
    }
}
