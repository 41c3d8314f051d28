/*
 * Captures the arguments of a VpnScreens.SectionIcon call so it can be drawn again with a
 * composer; d ignores its integer argument, sets bit 0 of the stored mask, passes it through
 * p0.b_2.u and forwards defaults unchanged.
 */
package app.update3;

import kotlin.Unit;

public final class ModifierLambda implements v4.e_2 {
    public final o1.e_2 modifier;
    public final float weight;
    public final long color;
    public final int changed;
    public final int defaults;

    public ModifierLambda(o1.e_2 modifier, float weight, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.weight = weight;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object o, Object o2) {
        p0.p_2 composer = (p0.p_2) o;
        ((Integer) o2).intValue();
        int updatedChanged = p0.b_2.u(changed | 1);
        VpnScreens.SectionIcon(modifier, weight, color, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
