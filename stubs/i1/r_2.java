package i1;

/** Forwarder for the R8-merged androidx.compose.ui.graphics.Color and Color.Companion members under its R8 name. */
public final class r_2 {
    /** Color.Companion.getBlack */
    public static final long b = runtime.ComposeFacade.black();
    /** R8 remnant of Color's stability marker */
    public static final int h = 0;

    private r_2() {
    }

    /** Color.copy(alpha) */
    public static long b(long color, float alpha) {
        return runtime.ComposeFacade.withAlpha(color, alpha);
    }

    /** Color.equals-impl0 */
    public static boolean c(long color, long other) {
        return runtime.ComposeFacade.colorEquals(color, other);
    }

    /** Color.toString-impl */
    public static String i(long color) {
        return runtime.ComposeFacade.colorToString(color);
    }
}
