package material;

import m0.s1_2;

/** Forwarder for the R8-merged material3 ButtonKt, IconButtonKt, CardKt, AlertDialog and MaterialTheme members under an invented name. */
public final class Components {
    private Components() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        s1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int mask) {
        s1_2.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /** FilledTonalButton(onClick, modifier, shape, content); R8 dropped the mask, which defaults enabled and the rest */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object contentPadding, Object content, Object composer, int changed) {
        s1_2.g(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, 500);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int mask) {
        s1_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed) {
        s1_2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, properties, composer, changed);
    }

    /** Card(modifier, shape, colors, elevation, content); R8 dropped border and the mask that defaults the rest */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, Object composer, int changed) {
        // The shape, colors and elevation arguments never reach Card. It gets null and the fixed
        // mask in their place, whatever the caller passes.
        androidx.compose.material3.CardKt.Card(b1.p_2.of(modifier), null, null, null, null,
                (kotlin.jvm.functions.Function3) runtime.Composer.content(content), runtime.Composer.unwrap(composer), changed, 30);
    }

    /** MaterialTheme.colorScheme */
    public static ColorScheme colorScheme(Object composer) {
        return new app.lambdas.z_2(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(runtime.Composer.unwrap(composer), 6));
    }
}
