package v4;

/** Forwarder for kotlin.jvm.functions.Function1 under an invented name. */
public interface SuspendFunction extends kotlin.jvm.functions.Function1 {
}
