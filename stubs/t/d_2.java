package t;

/** Forwarder for androidx.compose.foundation.layout.SpacerKt under its R8 name: a is Spacer. */
public final class d_2 {
    private d_2() {
    }

    public static void a(Object modifier, Object composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(b1.p_2.of(modifier), runtime.Composer.unwrap(composer), 0);
    }
}
