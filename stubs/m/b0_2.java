package m;

/** Forwarder for the androidx.compose.runtime.State<Float> of an animation under its R8 name. */
public interface b0_2 extends p0.k2_2 {
}
