package h5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Forwarder for kotlinx.coroutines.CancellableContinuationImpl under its R8 name. */
public final class h_2 {
    public final CancellableContinuationImpl real;

    /** new CancellableContinuationImpl(delegate, mode): R8 swapped the arguments */
    public h_2(int mode, Continuation delegate) {
        real = new CancellableContinuationImpl(delegate, mode);
    }

    /** resumeWith */
    public void k(Object result) {
        real.resumeWith(result);
    }

    /** getResult */
    public Object t() {
        return real.getResult();
    }

    /** initCancellability */
    public void u() {
        real.initCancellability();
    }

    /** invokeOnCancellation */
    public void w(Function1 handler) {
        real.invokeOnCancellation(handler);
    }
}
