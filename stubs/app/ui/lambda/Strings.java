package app.ui.lambda;

import kotlin.text.StringsKt;

/** Forwarder for kotlin.text.StringsKt under an invented name. */
public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(text, delimiter, ignoreCase = false, limit) */
    public static java.util.List split(int limit, CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, limit);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
