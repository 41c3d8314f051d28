package units;

/** Forwarder for androidx.compose.ui.unit.TextUnitKt under an invented name: sp is getSp (a packed TextUnit). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
