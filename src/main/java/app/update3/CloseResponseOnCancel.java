/*
 * Stateless three-argument callback, shared through INSTANCE, that checks a Throwable, an OkHttp
 * Response and a CoroutineContext for null and then closes the response; FailureResumer passes it
 * to resume together with the response.
 */
package app.update3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CloseResponseOnCancel implements v4.f_2 {
    public static final CloseResponseOnCancel INSTANCE = new CloseResponseOnCancel();

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Throwable cause = (Throwable) o;
        okhttp3.Response response = (okhttp3.Response) o1;
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) o2;
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(response, "unused");
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        response.close();
        return Unit.INSTANCE;
    }
}
