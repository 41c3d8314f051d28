package t;

/** Forwarder for androidx.compose.foundation.layout.Arrangement.Vertical under its R8 name. */
public class h_2 extends layout.VerticalArrangement {
    public h_2(Object real) {
        super(real);
    }
}
