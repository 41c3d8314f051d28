package b1;

/** Forwarder for androidx.compose.ui.Alignment.Vertical under its R8 name. */
public class g_2 extends ui.Alignment {
    public g_2(Object real) {
        super(real);
    }
}
