package p0;

/** Forwarder for androidx.compose.runtime.MutableState under an invented name. */
public interface MutableState extends y0_2, State {
}
