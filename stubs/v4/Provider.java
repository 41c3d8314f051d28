package v4;

/** Forwarder for kotlin.jvm.functions.Function0 under an invented name: get is invoke. */
public interface Provider extends kotlin.jvm.functions.Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
