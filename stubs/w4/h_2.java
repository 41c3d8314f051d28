package w4;

/** Forwarder for kotlin.jvm.internal.FunctionReferenceImpl under its R8 name: f is the bound receiver. */
public class h_2 extends FunctionReferenceBase {
    public final Object f;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.f = receiver;
    }
}
