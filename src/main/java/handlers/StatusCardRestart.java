/*
 * Keeps the arguments of one ConnectionStatusCard call so that d can redraw the card with the same
 * connection state, enabled flag, toggle callback and flags.
 */
package handlers;

import app.update3.VpnScreens;
import app.vpn.ConnectionState;
import kotlin.Unit;

/** Restart block of VpnScreens.ConnectionStatusCard. */
public final class StatusCardRestart implements v4.e_2 {
    public final ConnectionState connection;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final int flags;

    public StatusCardRestart(ConnectionState connection, boolean enabled, kotlin.jvm.functions.Function0 onToggle, int flags) {
        this.connection = connection;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only the stored flags, with bit 0 added through p0.b_2.u, reach the card as its last
        // argument; the changed argument is unboxed and dropped.
        VpnScreens.ConnectionStatusCard(connection, enabled, onToggle, (p0.p_2) composerArg, p0.b_2.u(flags | 1));
        return Unit.INSTANCE;
    }
}
