package b1;

/** Forwarder for androidx.compose.ui.Alignment.Horizontal under its R8 name. */
public class f_2 extends ui.Alignment {
    public f_2(Object real) {
        super(real);
    }
}
