package visuals;

/** Forwarder for the R8-merged PainterResources_androidKt, ImageKt and material icon getters under an invented name. */
public final class Images {
    /** Cache of the app-built Rounded.PersonOutline icon */
    public static vector.ImageVector personOutline;

    private Images() {
    }

    public static Object painterResource(int id, Object composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, runtime.Composer.unwrap(composer), 0);
    }

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha); R8 dropped the $default mask */
    public static void image(Object painter, Object modifier, Object alignment, Object contentScale, float alpha, Object composer,
            int changed) {
        androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) painter, null,
                b1.p_2.of(modifier), null, null, alpha, null, runtime.Composer.unwrap(composer), changed, 120);
    }

    /** Icons.Rounded.Dns */
    public static o1.e_2 dnsIcon() {
        return runtime.Icons.dns();
    }

    /** Icons.Rounded.Send */
    public static o1.e_2 sendIcon() {
        return runtime.Icons.send();
    }

    /** Icons.Rounded.VpnLock */
    public static o1.e_2 vpnIcon() {
        return runtime.Icons.vpnLock();
    }
}
