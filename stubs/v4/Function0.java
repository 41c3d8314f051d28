package v4;

/** Forwarder for kotlin.jvm.functions.Function0 under an invented name; as a v4.a_2, a is invoke. */
public interface Function0 extends a_2 {
    @Override
    default Object a() {
        return invoke();
    }
}
