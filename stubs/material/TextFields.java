package material;

/** Forwarder for androidx.compose.material3.OutlinedTextFieldKt under an invented name: outlinedTextField is OutlinedTextField. */
public final class TextFields {
    private TextFields() {
    }

    /**
     * Unlike OutlinedTextField, readOnly and isError are fixed false and keyboard arguments null.
     */
    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Object composer,
            int changed, int mask) {
        m0.f1_2.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, singleLine, maxLines, minLines, shape, colors, composer, changed, mask);
    }
}
