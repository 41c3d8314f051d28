package app.update3;

import app.vpn.ConnectionState;

/**
 * Holds one set of arguments for VpnScreens.AccountSection so the call can be made later with a
 * composer. The arguments are fixed at construction.
 */
public final class ScreenContent implements v4.e_2 {
    public final ScreenState state;
    public final ConnectionState host;
    public final v4.a_2 onConnect;
    public final v4.a_2 onDisconnect;
    public final v4.c_2 onSelectDevice;
    public final v4.a_2 onLogin;
    public final v4.c_2 onLogout;
    public final v4.a_2 onSettings;
    public final v4.c_2 onRefresh;
    public final v4.a_2 onDismiss;
    public final int flags;

    public ScreenContent(
                ScreenState state,
                ConnectionState host,
                v4.a_2 onConnect,
                v4.a_2 onDisconnect,
                v4.c_2 onSelectDevice,
                v4.a_2 onLogin,
                v4.c_2 onLogout,
                v4.a_2 onSettings,
                v4.c_2 onRefresh,
                v4.a_2 onDismiss,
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

    @Override
    public final Object d(Object first, Object second) {
        p0.p_2 composer = (p0.p_2) first;
        ((java.lang.Integer) second).intValue();
        // The lowest bit of flags is always set before it is passed on. For example, flags 6
        // becomes 7.
        int $changed = p0.b_2.u(this.flags | 1);
        VpnScreens.AccountSection(this.state, this.host, this.onConnect, this.onDisconnect, this.onSelectDevice, this.onLogin, this.onLogout, this.onSettings, this.onRefresh, this.onDismiss, composer, $changed);
        return i4.y_2.a;
    }
}
