package p0;

/** Forwarder for androidx.compose.runtime.MutableState under its R8 name. */
public interface y0_2 extends k2_2 {
    void setValue(Object value);
}
