package v4;

/** Forwarder for kotlin.jvm.functions.Function0 under an invented name: get is invoke (and a, as a v4.a_2). */
public interface Provider extends a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }
}
