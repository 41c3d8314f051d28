package m0;

import androidx.compose.material3.OutlinedTextFieldKt;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/** Forwarder for androidx.compose.material3.OutlinedTextFieldKt under its R8 name: a is OutlinedTextField (R8 kept 17 of its 23 parameters). */
public final class f1_2 {
    private f1_2() {
    }

    private static Function2 slot(Object content) {
        return (Function2) Composer.content(content);
    }

    /** (value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, singleLine, maxLines, minLines, shape, colors) */
    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int mask) {
        OutlinedTextFieldKt.OutlinedTextField(value, (kotlin.jvm.functions.Function1) onValueChange, b1.p_2.of(modifier), enabled, false,
                (androidx.compose.ui.text.TextStyle) Composer.real(textStyle), slot(label), slot(placeholder), slot(leadingIcon),
                slot(trailingIcon), slot(prefix), slot(suffix), slot(supportingText), false, null, null, null, singleLine, maxLines,
                minLines, null, (androidx.compose.ui.graphics.Shape) Composer.real(shape),
                (androidx.compose.material3.TextFieldColors) Composer.real(colors), Composer.unwrap(composer), changed, 0, 0, mask);
    }
}
