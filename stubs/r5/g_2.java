package r5;

/** Forwarder for androidx.compose.ui.unit.TextUnitKt under the R8 name it has in the UI files: h is getSp. */
public final class g_2 {
    private g_2() {
    }

    public static long h(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
