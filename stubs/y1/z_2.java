package y1;

/** Forwarder for androidx.compose.ui.layout.MeasurePolicy (measure.MeasurePolicy) under the R8 name of the older build. */
public final class z_2 extends measure.MeasurePolicy {
    public z_2(Object real) {
        super(real);
    }
}
