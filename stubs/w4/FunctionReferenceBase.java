package w4;

/** Forwarder for kotlin.jvm.internal.FunctionReferenceImpl under an invented name; w4.h_2 extends it. */
public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    /** R8 kept an extra merge marker after the flags */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
