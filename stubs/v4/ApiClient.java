package v4;

/** Forwarder for kotlin.jvm.functions.Function2 under an invented name; as a v4.e_2, d is invoke. */
public interface ApiClient extends e_2 {
    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
