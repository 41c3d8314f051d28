package t;

/** Forwarder for androidx.compose.foundation.layout.RowKt under its R8 name: a is rowMeasurePolicy. */
public final class l0_2 {
    private l0_2() {
    }

    public static m0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new m0_2(layout.Rows.measurePolicy(arrangement, alignment, composer, changed).real);
    }
}
