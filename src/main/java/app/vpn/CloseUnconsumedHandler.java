package app.vpn;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function that closes values which have not been consumed by the caller.
 */
public final class CloseUnconsumedHandler implements Function3 {
    /**
     * Shared instance.
     */
    public static final CloseUnconsumedHandler INSTANCE = new CloseUnconsumedHandler();

    /**
     * Closes a value that was not consumed.
     *
     * @param throwable cancellation cause
     * @param unconsumed value to close
     * @param continuation coroutine context
     * @return completion marker
     */
    @Override
    public Object invoke(Object throwable, Object unconsumed, Object continuation) {
        // These casts fail with ClassCastException for any other argument types. The cause and
        // context are null-checked but otherwise ignored.
        Throwable throwable2 = (Throwable) throwable;
        okhttp3.Response unconsumed2 = (okhttp3.Response) unconsumed;
        Intrinsics.checkNotNullParameter(throwable2, "<unused var>");
        Intrinsics.checkNotNullParameter(unconsumed2, "unconsumed");
        Intrinsics.checkNotNullParameter((CoroutineContext) continuation, "<unused var>");
        // Closing releases a value that was produced but never handed to a consumer.
        unconsumed2.close();
        return Unit.INSTANCE;
    }
}
