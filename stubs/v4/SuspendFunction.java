package v4;

/** Forwarder for kotlin.jvm.functions.Function1 under an invented name; as a v4.c_2, h is invoke. */
public interface SuspendFunction extends c_2 {
    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
