package layout;

/** Forwarder for the row MeasurePolicy (measure.MeasurePolicy) under an invented name. */
public class RowMeasurePolicy extends measure.MeasurePolicy {
    public RowMeasurePolicy(Object real) {
        super(real);
    }
}
