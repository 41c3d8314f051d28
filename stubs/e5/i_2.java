package e5;

import kotlin.text.Regex;

/** Forwarder for kotlin.text.Regex under its R8 name: a is matches. */
public final class i_2 {
    private final Regex regex;

    public i_2(String pattern) {
        regex = new Regex(pattern);
    }

    public boolean a(CharSequence input) {
        return regex.matches(input);
    }
}
