package vector;

/** Forwarder for androidx.compose.ui.graphics.vector.VectorKt under an invented name. */
public final class VectorDefaults {
    public static final int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
