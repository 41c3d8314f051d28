/*
 * Same as NonNullIdentityFunction, but the constructor also forwards an explicit context to the
 * superclass.
 */
package app.coroutine;

import m4.h_2;

import o4.c_2;

public final class NonNullIdentityFunctionWithHandler extends c_2 {
    @Override
    public final Object q(Object obj) {
        i4.a_2.e(obj);
        return obj;
    }

    public NonNullIdentityFunctionWithHandler(m4.c_2 continuation, h_2 context) {
        super(continuation, context);
    }
}
