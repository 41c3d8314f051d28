/*
 * Unlike the library's ContextScope, this class keeps Object's toString.
 */
package m5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Forwarder for kotlinx.coroutines.internal.ContextScope under its R8 name. */
public final class c_2 implements CoroutineScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
