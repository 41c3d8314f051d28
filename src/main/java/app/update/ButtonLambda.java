/*
 * Stores the arguments of one settings item so the item can be drawn again later. When invoked
 * with a composer, it passes the stored icon, texts, tint, click action and flags to
 * VpnScreensKt.settingsItem.
 */
package app.update;

import kotlin.Unit;

public final class ButtonLambda implements v4.e_2 {

    public final o1.e_2 icon;
    public final String title;
    public final String subtitle;
    public final long tint;
    public final v4.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ButtonLambda(o1.e_2 icon, String title, String subtitle, long tint, v4.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // v4.e_2
    public final Object d(Object p1, Object p2) {
        p0.p_2 composer = (p0.p_2) p1;
        ((Integer) p2).intValue();
        // The stored changed flags are ORed with 1 and passed through p0.b_2.u before the call.
        // The defaults mask is passed on unchanged.
        VpnScreensKt.settingsItem(this.icon, this.title, this.subtitle, this.tint, this.onClick, composer, p0.b_2.u(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
