package v4;

/** Forwarder for kotlin.jvm.functions.Function3 under an invented name. */
public interface Function3 extends kotlin.jvm.functions.Function3 {
}
