package text;

/** Forwarder for kotlin.text.StringsKt (toIntOrNull) under an invented name. */
public final class Numbers {
    private Numbers() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
