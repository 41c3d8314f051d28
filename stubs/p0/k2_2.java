package p0;

/** Forwarder for androidx.compose.runtime.State under its R8 name. */
public interface k2_2 {
    Object getValue();
}
