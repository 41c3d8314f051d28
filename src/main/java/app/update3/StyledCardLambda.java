/*
 * Replays a VpnScreens.ContentCard call with the captured onClick, shape and defaults.
 */
package app.update3;

import kotlin.Unit;

public final class StyledCardLambda implements v4.e_2 {
    public final kotlin.jvm.functions.Function0 onClick;

    public final x0.c_2 shape;

    public final int changed;

    public final int defaults;

    public StyledCardLambda(kotlin.jvm.functions.Function0 onClick, x0.c_2 shape, int changed, int defaults) {
        this.onClick = onClick;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded changed value is p0.b_2.u of the stored changed with bit 1 set, so a
        // stored 4 becomes u(5). The incoming changedArg is only unboxed.
        final int updatedChanged = p0.b_2.u(changed | 1);
        VpnScreens.ContentCard(onClick, shape, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
