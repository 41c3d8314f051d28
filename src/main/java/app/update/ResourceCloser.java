/*
 * A stateless callback shared through INSTANCE that closes the x5.u_2 resource it receives as its
 * second argument.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResourceCloser implements v4.f_2 {
    public static final ResourceCloser INSTANCE = new ResourceCloser();

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        Throwable cause = (Throwable) obj;
        x5.u_2 resource = (x5.u_2) obj2;
        m4.h_2 context = (m4.h_2) obj3;
        // The throwable and context are never read, yet a null in any of the three arguments still
        // fails these checks.
        Intrinsics.checkNotNullParameter(cause, "<unused var>");
        Intrinsics.checkNotNullParameter(resource, "unused");
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        resource.close();
        return Unit.INSTANCE;
    }
}
