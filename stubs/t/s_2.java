package t;

/** Forwarder for the column MeasurePolicy (measure.MeasurePolicy) under its R8 name. */
public class s_2 extends measure.MeasurePolicy {
    public s_2(Object real) {
        super(real);
    }
}
