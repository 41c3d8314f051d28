package t;

/** Forwarder for the row MeasurePolicy (measure.MeasurePolicy) under its R8 name. */
public class m0_2 extends measure.MeasurePolicy {
    public m0_2(Object real) {
        super(real);
    }
}
