/*
 * Stores a click action and its content so that, when invoked with a composer, it draws them with
 * VpnScreensKt.primaryButton, passing the stored flags.
 */
package app.update;

import kotlin.Unit;

public final class ModifierLambda implements v4.e_2 {

    public final v4.a_2 onClick;
    public final x0.c_2 content;
    public final int changed;
    public final int defaults;

    public ModifierLambda(v4.a_2 onClick, x0.c_2 content, int changed, int defaults) {
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // v4.e_2
    public final Object d(Object p1, Object p2) {
        p0.p_2 composer = (p0.p_2) p1;
        ((Integer) p2).intValue();
        // The changed flags get bit 1 set before p0.b_2.u.
        VpnScreensKt.primaryButton(this.onClick, this.content, composer, p0.b_2.u(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
