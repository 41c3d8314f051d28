/*
 * Two-argument callback that calls an UpdateManager function again with the captured state and
 * three callbacks. Kinds 0 and 1 call UpdateDialog, and any other kind calls UpdateButtons. The
 * incoming change value is unboxed but not otherwise used, and a fixed 1 goes through p0.b_2.u in
 * every branch.
 */
package app.update3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 onRetry;
    public final ScreenState state;
    public final Function0 onDismiss;
    public final Function0 onClick;

    /**
     * Parameters arrive in the order onClick, onRetry, onDismiss, and the callee later receives
     * them positionally in that same order after the state.
     */
    public ScreenContentLambda(ScreenState state, Function0 onClick, Function0 onRetry, Function0 onDismiss, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                p0.p_2 owner = (p0.p_2) composer;
                ((Integer) changed).intValue();
                // Kind 1 calls the same function with the same arguments as kind 0, so the two
                // kinds produce the same output.
                UpdateManager.UpdateDialog(this.state, this.onClick, this.onRetry, this.onDismiss, owner, p0.b_2.u(1));
                return Unit.INSTANCE;
            }
            case 1: {
                p0.p_2 owner = (p0.p_2) composer;
                ((Integer) changed).intValue();
                UpdateManager.UpdateDialog(this.state, this.onClick, this.onRetry, this.onDismiss, owner, p0.b_2.u(1));
                return Unit.INSTANCE;
            }
        }
        p0.p_2 owner = (p0.p_2) composer;
        ((Integer) changed).intValue();
        UpdateManager.UpdateButtons(this.state, this.onClick, this.onRetry, this.onDismiss, owner, p0.b_2.u(1));
        return Unit.INSTANCE;
    }
}
