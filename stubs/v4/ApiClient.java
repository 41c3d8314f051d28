package v4;

/** Forwarder for kotlin.jvm.functions.Function2 under an invented name. */
public interface ApiClient extends kotlin.jvm.functions.Function2 {
}
