package b1;

/** Forwarder for androidx.compose.ui.Modifier.Companion under its R8 name. */
public final class m_2 extends p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
