package graphics;

/** Forwarder for androidx.compose.ui.graphics.Color (a boxed color) and Color.Companion under an invented name. */
public final class Color implements runtime.Composer.Forwarded {
    public static final long black = runtime.ComposeFacade.black();
    public static final long white = runtime.ComposeFacade.white();
    public static final long unspecified = runtime.ComposeFacade.unspecified();
    /** the packed color */
    public final long value;

    /** Color.box-impl */
    public Color(long value) {
        this.value = value;
    }

    /** Color.copy(alpha) */
    public static long withAlpha(long color, float alpha) {
        return runtime.ComposeFacade.withAlpha(color, alpha);
    }

    @Override
    public Object real() {
        return runtime.ComposeFacade.boxColor(value);
    }
}
