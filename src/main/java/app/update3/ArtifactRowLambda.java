/*
 * Replays a VpnScreens.ActionRow call with the icon, title, subtitle, size, onClick and modifiers
 * captured at construction.
 */
package app.update3;

import kotlin.Unit;

public final class ArtifactRowLambda implements v4.e_2 {
    public final o1.e_2 icon;

    public final String title;

    public final String subtitle;

    public final long size;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int flags;

    public final int modifiers;

    public ArtifactRowLambda(o1.e_2 icon, String title, String subtitle, long size, kotlin.jvm.functions.Function0 onClick, int flags, int modifiers) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.onClick = onClick;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        final p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value passed on is p0.b_2.u applied to the stored flags with bit 1 set. The
        // incoming changedArg is only unboxed.
        final int updatedChanged = p0.b_2.u(flags | 1);
        VpnScreens.ActionRow(icon, title, subtitle, size, onClick, composer, updatedChanged, modifiers);
        return Unit.INSTANCE;
    }
}
