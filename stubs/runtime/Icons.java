package runtime;

import androidx.compose.material.icons.Icons.Rounded;

/** The material icons (material-icons-core/extended, Rounded) behind the icon getters of the R8-merged holders. */
public final class Icons {
    private Icons() {
    }

    /**
     * Each call wraps the vector in a new o1.e_2, while the library getters cache their
     * ImageVector after the first build, so only the wrapper is new on each call.
     */
    static o1.e_2 of(androidx.compose.ui.graphics.vector.ImageVector icon) {
        return new o1.e_2(icon);
    }

    public static o1.e_2 dns() {
        return of(androidx.compose.material.icons.rounded.DnsKt.getDns(Rounded.INSTANCE));
    }

    public static o1.e_2 send() {
        return of(androidx.compose.material.icons.rounded.SendKt.getSend(Rounded.INSTANCE));
    }

    public static o1.e_2 vpnLock() {
        return of(androidx.compose.material.icons.rounded.VpnLockKt.getVpnLock(Rounded.INSTANCE));
    }

    public static o1.e_2 info() {
        return of(androidx.compose.material.icons.rounded.InfoKt.getInfo(Rounded.INSTANCE));
    }

    public static o1.e_2 sync() {
        return of(androidx.compose.material.icons.rounded.SyncKt.getSync(Rounded.INSTANCE));
    }

    public static o1.e_2 warning() {
        return of(androidx.compose.material.icons.rounded.WarningKt.getWarning(Rounded.INSTANCE));
    }

    public static o1.e_2 logout() {
        return of(androidx.compose.material.icons.rounded.LogoutKt.getLogout(Rounded.INSTANCE));
    }

    public static o1.e_2 login() {
        return of(androidx.compose.material.icons.rounded.LoginKt.getLogin(Rounded.INSTANCE));
    }

    public static o1.e_2 refresh() {
        return of(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Rounded.INSTANCE));
    }

    public static o1.e_2 subscriptions() {
        return of(androidx.compose.material.icons.rounded.SubscriptionsKt.getSubscriptions(Rounded.INSTANCE));
    }

    public static o1.e_2 email() {
        return of(androidx.compose.material.icons.rounded.EmailKt.getEmail(Rounded.INSTANCE));
    }

    public static o1.e_2 widgets() {
        return of(androidx.compose.material.icons.rounded.WidgetsKt.getWidgets(Rounded.INSTANCE));
    }

    public static o1.e_2 networkCheck() {
        return of(androidx.compose.material.icons.rounded.NetworkCheckKt.getNetworkCheck(Rounded.INSTANCE));
    }

    public static o1.e_2 shield() {
        return of(androidx.compose.material.icons.rounded.ShieldKt.getShield(Rounded.INSTANCE));
    }

    public static o1.e_2 close() {
        return of(androidx.compose.material.icons.rounded.CloseKt.getClose(Rounded.INSTANCE));
    }

    public static o1.e_2 accountCircle() {
        return of(androidx.compose.material.icons.rounded.AccountCircleKt.getAccountCircle(Rounded.INSTANCE));
    }

    public static o1.e_2 tune() {
        return of(androidx.compose.material.icons.rounded.TuneKt.getTune(Rounded.INSTANCE));
    }

    public static o1.e_2 helpOutline() {
        return of(androidx.compose.material.icons.rounded.HelpOutlineKt.getHelpOutline(Rounded.INSTANCE));
    }
}
