package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Forwarder for androidx.compose.foundation.layout.ColumnKt under an invented name. */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) runtime.Composer.real(arrangement),
                (Alignment.Horizontal) runtime.Composer.real(alignment), runtime.Composer.unwrap(composer), changed));
    }
}
