package t;

/** Forwarder for androidx.compose.foundation.layout.Arrangement.Horizontal under its R8 name. */
public class c_2 extends layout.VerticalArrangement {
    public c_2(Object real) {
        super(real);
    }
}
