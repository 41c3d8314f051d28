package h5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Forwarder for the R8-merged kotlinx.coroutines facades (BuildersKt, CoroutineScopeKt, DelayKt, SupervisorKt). */
public final class z_2 {
    private z_2() {
    }

    /** CoroutineScope(context) */
    public static m5.c_2 a(CoroutineContext context) {
        return new m5.c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** SupervisorJob() */
    public static m1_2 b() {
        return new m1_2(SupervisorKt.SupervisorJob(null));
    }

    /** CoroutineScope.cancel(cause) */
    public static void d(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** delay(ms) */
    public static Object g(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** launch(context, block); R8 dropped the start argument, which is always DEFAULT here. */
    @SuppressWarnings("unchecked")
    public static Job s(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // The mask is ignored here. A null context becomes EmptyCoroutineContext and start is
        // always DEFAULT, whereas kotlinx.coroutines' launch uses whatever start it is given.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
