/*
 * Captures the arguments of a VpnScreens.PowerButton call so the button can be drawn again with a
 * composer; d ignores its integer argument and redraws with the stored values.
 */
package app.update3;

import kotlin.Unit;

public final class ConnectionContentLambda implements v4.e_2 {
    public final long timeoutMs;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int changed;

    public ConnectionContentLambda(long timeoutMs, boolean enabled, boolean visible, kotlin.jvm.functions.Function0 onRetry, int changed) {
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.visible = visible;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object d(Object o, Object o1) {
        p0.p_2 composer = (p0.p_2) o;
        ((Integer) o1).intValue();
        // changed | 1 sets bit 0 of the captured mask, so 4 becomes 5, before the value goes
        // through p0.b_2.u.
        int updatedChanged = p0.b_2.u(changed | 1);
        VpnScreens.PowerButton(timeoutMs, enabled, visible, onRetry, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
