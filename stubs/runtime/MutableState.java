package runtime;

/** Forwarder for androidx.compose.runtime.MutableState under an invented name. */
public interface MutableState extends p0.MutableState {
}
