package t;

/** Forwarder for androidx.compose.foundation.layout.ColumnKt under its R8 name: a is columnMeasurePolicy. */
public final class q_2 {
    private q_2() {
    }

    public static s_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new s_2(layout.Columns.measurePolicy(arrangement, alignment, composer, changed).real);
    }
}
