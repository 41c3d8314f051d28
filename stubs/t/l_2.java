package t;

/** Forwarder for androidx.compose.foundation.layout.BoxKt under the R8 name of the older build: d is maybeCachedBoxMeasurePolicy. */
public final class l_2 {
    private l_2() {
    }

    public static y1.z_2 d(Object alignment, boolean propagateMinConstraints) {
        return new y1.z_2(layout.Boxes.measurePolicy(alignment, propagateMinConstraints).real);
    }
}
