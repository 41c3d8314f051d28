package runtime;

/** The app's view of Composer.Empty: the adapter's rememberedValue returns INSTANCE for it. */
public final class EmptyMarker implements p0.t0_2, p0.Marker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
