/*
 * Holds a ScreenState, a ConnectionState and eight callbacks, and when d runs it forwards all of
 * them to VpnScreens.AccountSection. The stored flags, with bit 1 added, are converted by p0.b_2.u
 * to make the mask that call receives.
 */
package app.update3;

import app.vpn.ConnectionState;
import kotlin.Unit;

public final class ScreenContent implements v4.e_2 {
    public final ScreenState state;
    public final ConnectionState host;
    public final kotlin.jvm.functions.Function0 onConnect;
    public final kotlin.jvm.functions.Function0 onDisconnect;
    public final kotlin.jvm.functions.Function1 onSelectDevice;
    public final kotlin.jvm.functions.Function0 onLogin;
    public final kotlin.jvm.functions.Function1 onLogout;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Base mask for the forwarded call. For example, flags 6 becomes 6 | 1 = 7 before conversion.
     */
    public final int flags;

    public ScreenContent(
                ScreenState state,
                ConnectionState host,
                kotlin.jvm.functions.Function0 onConnect,
                kotlin.jvm.functions.Function0 onDisconnect,
                kotlin.jvm.functions.Function1 onSelectDevice,
                kotlin.jvm.functions.Function0 onLogin,
                kotlin.jvm.functions.Function1 onLogout,
                kotlin.jvm.functions.Function0 onSettings,
                kotlin.jvm.functions.Function1 onRefresh,
                kotlin.jvm.functions.Function0 onDismiss,
                int flags) {
        this.state = state;
        this.host = host;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.onSelectDevice = onSelectDevice;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onSettings = onSettings;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * first must be a p0.p_2 and second an Integer. Otherwise the casts throw, and a null second
     * throws on unboxing, before AccountSection is reached.
     */
    @Override
    public final Object d(Object first, Object second) {
        p0.p_2 composer = (p0.p_2) first;
        ((java.lang.Integer) second).intValue();
        // Reads the stored flags rather than second, so every call passes the same mask.
        int $changed = p0.b_2.u(this.flags | 1);
        VpnScreens.AccountSection(this.state, this.host, this.onConnect, this.onDisconnect, this.onSelectDevice, this.onLogin, this.onLogout, this.onSettings, this.onRefresh, this.onDismiss, composer, $changed);
        return Unit.INSTANCE;
    }
}
