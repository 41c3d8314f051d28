package androidx.compose.animation;

/** Forwarder for androidx.compose.animation.AnimatedVisibilityKt under its R8 name; R8 dropped the mask that defaults modifier, enter, exit and label. */
public final class a_2 {
    private a_2() {
    }

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Object composer,
            int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, null, null, null, null,
                (kotlin.jvm.functions.Function3) runtime.Composer.content(content), runtime.Composer.unwrap(composer), changed, 30);
    }
}
