package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Forwarder for androidx.compose.foundation.layout.RowKt under an invented name. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) runtime.Composer.real(arrangement),
                (Alignment.Vertical) runtime.Composer.real(alignment), runtime.Composer.unwrap(composer), changed));
    }
}
