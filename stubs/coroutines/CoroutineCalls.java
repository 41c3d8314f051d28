package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Forwarder for kotlinx.coroutines.BuildersKt under an invented name: switchContext is withContext. */
public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    public static Object switchContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
