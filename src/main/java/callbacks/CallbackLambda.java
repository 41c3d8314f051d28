/*
 * Draws a dialog button, or calls BrandHeader again, depending on kind. Callback is the click
 * action or the header's callback.
 */
package callbacks;

import app.update3.UpdateManager;
import app.update3.VpnScreens;
import kotlin.Unit;

/**
 * One-callback composable lambdas, chosen by kind: the confirm (1) and dismiss (2) buttons of the
 * logout dialog, and the restart block of BrandHeader (3).
 */
public final class CallbackLambda implements v4.e_2 {
    public final Object callback;
    public final int flags;
    public final int kind;

    /**
     * Callers without flags get 0, and only kind 3 reads flags.
     */
    public CallbackLambda(Object callback, int kind) {
        this(callback, 0, kind);
    }

    public CallbackLambda(Object callback, int flags, int kind) {
        this.callback = callback;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Kind 3 skips the N check and always calls BrandHeader with bit 0 of flags set.
        if (kind == 3) {
            VpnScreens.BrandHeader((kotlin.jvm.functions.Function0) callback, composer, p0.b_2.u(flags | 1));
            return Unit.INSTANCE;
        }
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // Every kind but 1 and 3 gets the lambda627705590 label, so kind 2 and any unknown
            // kind look the same.
            m0.s1_2.h(callback, null, false, null, null, null,
                    kind == 1 ? UpdateManager.lambda1432407314 : UpdateManager.lambda627705590, composer, 805306368, 510);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
