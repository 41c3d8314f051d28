package animation;

/** Forwarder for the androidx.compose.runtime.State<Float> of an animation under an invented name. */
public interface AnimatedValue extends m.b0_2 {
}
