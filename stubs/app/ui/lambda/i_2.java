package app.ui.lambda;

/** Forwarder for kotlin.text.Regex under an invented name (e5.i_2 extends it): a is matches. */
public class i_2 {
    public final kotlin.text.Regex real;

    public i_2(String pattern) {
        real = new kotlin.text.Regex(pattern);
    }

    public final boolean a(CharSequence input) {
        return real.matches(input);
    }
}
