package layout;

/** Forwarder for the column MeasurePolicy (measure.MeasurePolicy) under an invented name. */
public class ColumnMeasurePolicy extends measure.MeasurePolicy {
    public ColumnMeasurePolicy(Object real) {
        super(real);
    }
}
