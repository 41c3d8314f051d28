/*
 * Continuation step that passes its result to i4.a_2.e, then returns it unchanged.
 */
package app.coroutine;

import o4.g_2;

public final class NonNullIdentityFunction extends g_2 {
    @Override
    public final Object q(Object obj) {
        i4.a_2.e(obj);
        return obj;
    }

    public NonNullIdentityFunction(m4.c_2 continuation) {
        super(continuation);
    }
}
