package e5;

/** Forwarder for kotlin.text.Regex under its R8 name. */
public class i_2 extends app.ui.lambda.i_2 {
    public i_2(String pattern) {
        super(pattern);
    }
}
