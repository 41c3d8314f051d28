/*
 * Callback that receives a Throwable, calls d() on the stored call object and returns Unit; the
 * kind field picks one of two switch branches, and both branches do the same work.
 */
package app.update3;

import kotlin.Unit;

public final class CancelCallHandler implements v4.c_2 {
    public final int kind;
    public final b6.j_2 call;

    public CancelCallHandler(b6.j_2 call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object h(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Throwable cause = (Throwable) o;
                    call.d();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable cause = (Throwable) o;
                    call.d();
                    return Unit.INSTANCE;
                }
        }
    }
}
