package p0;

/** Forwarder for androidx.compose.runtime.State under an invented name. */
public interface State extends k2_2 {
}
