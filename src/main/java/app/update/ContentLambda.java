/*
 * Stores the arguments of one menu entry and, when invoked with a composer, draws it with
 * VpnScreensKt.menuItem.
 */
package app.update;

import kotlin.Unit;

public final class ContentLambda implements v4.e_2 {

    public final String title;
    public final o1.e_2 icon;
    public final boolean selected;
    public final v4.a_2 onClick;
    public final int defaults;

    public ContentLambda(String title, o1.e_2 icon, boolean selected, v4.a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override // v4.e_2
    public final Object d(Object p1, Object p2) {
        p0.p_2 composer = (p0.p_2) p1;
        ((Integer) p2).intValue();
        // The flags passed are always p0.b_2.u(7), whatever changed value the constructor
        // received. The defaults mask is passed unchanged.
        VpnScreensKt.menuItem(this.title, this.icon, this.selected, this.onClick, composer, p0.b_2.u(7), this.defaults);
        return Unit.INSTANCE;
    }
}
