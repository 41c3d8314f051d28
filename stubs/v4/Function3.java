package v4;

/** Forwarder for kotlin.jvm.functions.Function3 under an invented name; as a v4.f_2, c is invoke. */
public interface Function3 extends f_2 {
    @Override
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
