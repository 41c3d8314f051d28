package m0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.Composer;

/** Forwarder for the R8-merged ButtonKt, IconButtonKt and AlertDialog members under its R8 name; R8 dropped parameters that are always defaulted. */
public final class s1_2 {
    private s1_2() {
    }

    private static Shape shape(Object shape) {
        return (Shape) Composer.real(shape);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Object composer, int changed, int mask) {
        ButtonKt.TextButton((Function0) onClick, b1.p_2.of(modifier), enabled, shape(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, null, null, null, (Function3) Composer.content(content), Composer.unwrap(composer),
                changed, mask);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        ButtonKt.Button((Function0) onClick, b1.p_2.of(modifier), enabled, shape(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) Composer.real(border), (PaddingValues) Composer.real(contentPadding), null,
                (Function3) Composer.content(content), Composer.unwrap(composer), changed, mask);
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object contentPadding, Object content, Object composer, int changed, int mask) {
        ButtonKt.FilledTonalButton((Function0) onClick, b1.p_2.of(modifier), enabled, shape(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, null, (PaddingValues) Composer.real(contentPadding), null,
                (Function3) Composer.content(content), Composer.unwrap(composer), changed, mask);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void e(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int mask) {
        // The interactionSource argument is ignored and null goes in its place, so a source the
        // caller passes never reaches material3's IconButton, which would use it.
        androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick, b1.p_2.of(modifier), enabled,
                (androidx.compose.material3.IconButtonColors) colors, null, null, (Function2) Composer.content(content),
                Composer.unwrap(composer), changed, mask);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...); R8 dropped icon and the mask */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed) {
        // Only onDismissRequest, the two buttons, title and text reach the dialog. Modifier,
        // shape, the four colors, tonalElevation, properties and changed are ignored, while
        // material3's AlertDialog applies each of them.
        runtime.ComposableFacade.alertDialog((Function0) onDismissRequest, confirmButton, dismissButton, title, text,
                Composer.unwrap(composer), 0);
    }
}
