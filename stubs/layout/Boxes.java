package layout;

/** Forwarder for androidx.compose.foundation.layout.BoxKt under an invented name. */
public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                (androidx.compose.ui.Alignment) runtime.Composer.real(alignment), propagateMinConstraints));
    }
}
