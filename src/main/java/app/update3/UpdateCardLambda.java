/*
 * Replays a VpnScreens.PrimaryButton call with the captured title, icon, expanded flag, onClick
 * and defaults.
 */
package app.update3;

import kotlin.Unit;

public final class UpdateCardLambda implements v4.e_2 {
    public final String title;

    public final o1.e_2 icon;

    public final boolean expanded;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int defaults;

    public UpdateCardLambda(String title, o1.e_2 icon, boolean expanded, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.expanded = expanded;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        final p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value passed on is always p0.b_2.u(7). The incoming changedArg is only
        // unboxed.
        final int updatedChanged = p0.b_2.u(7);
        VpnScreens.PrimaryButton(title, icon, expanded, onClick, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
