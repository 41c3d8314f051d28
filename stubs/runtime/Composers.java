package runtime;

/** Forwarder for Composer.Companion under an invented name: empty is getEmpty (as the adapter reports it). */
public final class Composers {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private Composers() {
    }
}
