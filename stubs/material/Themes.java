package material;

/** Forwarder for androidx.compose.material3.MaterialThemeKt under an invented name. */
public final class Themes {
    private Themes() {
    }

    public static void materialTheme(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme((androidx.compose.material3.ColorScheme) runtime.Composer.real(colorScheme),
                (androidx.compose.material3.Shapes) runtime.Composer.real(shapes),
                (androidx.compose.material3.Typography) runtime.Composer.real(typography),
                (kotlin.jvm.functions.Function2) runtime.Composer.content(content), runtime.Composer.unwrap(composer), changed, 0);
    }
}
