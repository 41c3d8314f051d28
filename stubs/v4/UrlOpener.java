package v4;

/** Forwarder for kotlin.jvm.functions.Function1 under an invented name. */
public interface UrlOpener extends kotlin.jvm.functions.Function1 {
}
