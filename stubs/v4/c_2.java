package v4;

/** Forwarder for kotlin.jvm.functions.Function1 under its R8 name: h is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
