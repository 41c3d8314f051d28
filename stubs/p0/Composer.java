package p0;

/** Forwarder for Composer.Companion under an invented name: Empty is getEmpty (as the adapter reports it). */
public final class Composer {
    public static final Marker Empty = runtime.EmptyMarker.INSTANCE;

    private Composer() {
    }
}
