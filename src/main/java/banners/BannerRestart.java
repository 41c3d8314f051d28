/*
 * Holds the arguments of one InfoBanner call so that d can draw the same banner again with the
 * stored text, color, icon and flags.
 */
package banners;

import app.update3.VpnScreens;
import kotlin.Unit;

/** Restart block of VpnScreens.InfoBanner. */
public final class BannerRestart implements v4.e_2 {
    public final int flags;
    public final long color;
    public final String text;
    public final vector.ImageVector icon;

    public BannerRestart(int flags, long color, String text, vector.ImageVector icon) {
        this.flags = flags;
        this.color = color;
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored flags go to p0.b_2.u with bit 0 set; the incoming changed value is only
        // unboxed.
        VpnScreens.InfoBanner(text, color, icon, (p0.p_2) composerArg, p0.b_2.u(flags | 1));
        return Unit.INSTANCE;
    }
}
