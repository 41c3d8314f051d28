package w4;

/** Forwarder for kotlin.reflect.KClass (kotlin.jvm.internal.ClassReference) under its R8 name. */
public final class e_2 {
    public final kotlin.reflect.KClass real;

    public e_2(kotlin.reflect.KClass real) {
        this.real = real;
    }
}
