package assets;

/** Forwarder for the material icon getters (Icons.Rounded) under an invented name, with an icon cache. */
public final class IconSet {
    /** Cache of the app-built Rounded.Share icon */
    public static vector.ImageVector share;

    private IconSet() {
    }

    public static o1.e_2 logoutIcon() {
        return runtime.Icons.logout();
    }

    public static o1.e_2 refreshIcon() {
        return runtime.Icons.refresh();
    }

    public static o1.e_2 subscriptionIcon() {
        return runtime.Icons.subscriptions();
    }
}
