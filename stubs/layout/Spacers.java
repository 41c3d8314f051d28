package layout;

/** Forwarder for androidx.compose.foundation.layout.SpacerKt under an invented name. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object modifier, Object composer) {
        t.d_2.a(modifier, composer);
    }
}
