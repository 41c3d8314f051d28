/*
 * Forwards coroutine exceptions, on Android API levels below 28, to the handler returned by
 * Thread.getUncaughtExceptionPreHandler. getPreHandler finds that method by reflection once and
 * caches it in preHandler, and handleException calls it statically on every exception; on level 28
 * and above nothing happens.
 */
package lorraro;

import android.os.Build;

import coroutinecontext.AbstractElement;
import coroutinecontext.CoroutineContext;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionPreHandler extends AbstractElement implements ExceptionHandler {

    /**
     * Holding this object means the lookup has not run yet; afterwards it holds the Method or
     * null, and volatile makes that result visible to other threads.
     */
    private volatile Object preHandler = this;

    public AndroidExceptionPreHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    // Looks up Thread.getUncaughtExceptionPreHandler once and caches it (null when unavailable).
    private final Object getPreHandler() {
        Method method;
        Object obj = this.preHandler;
        if (obj != this) {
            return (Method) obj;
        }
        try {
            method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
            // A method that exists but is not both public and static counts as unavailable, since
            // it is later invoked with a null receiver.
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                method = null;
            }
        } catch (Throwable unused) {
            method = null;
        }
        this.preHandler = method;
        return method;
    }

    @Override // coroutines.ExceptionHandler
    public final void handleException(Throwable throwable, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object preHandler = getPreHandler();
            Method method = preHandler instanceof Method ? (Method) preHandler : null;
            // A missing method, a null return or a non-handler return each leave handler null, and
            // the exception is then not forwarded.
            Object invoked = method != null ? method.invoke(null, null) : null;
            Thread.UncaughtExceptionHandler handler = invoked instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoked : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
