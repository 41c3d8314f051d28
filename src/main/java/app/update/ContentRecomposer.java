/*
 * Two-argument callback d that, given a composer, calls one of two screen functions with the
 * stored state, slot, onConfirm and onClick, plus a flags value derived from the stored changed.
 * Variant 0 calls VpnScreensKt.supportSection, and any other value calls
 * AppUpdater.SettingsScreen.
 */
package app.update;

import kotlin.Unit;

public final class ContentRecomposer implements v4.e_2 {
    public final int variant;
    public final UiState state;
    public final UpdateViewModel slot;
    public final v4.c_2 onConfirm;
    public final v4.a_2 onClick;
    public final int changed;

    public ContentRecomposer(UiState state, UpdateViewModel slot, v4.c_2 onConfirm, v4.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.slot = slot;
        this.onConfirm = onConfirm;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                p0.p_2 composer = (p0.p_2) p1;
                ((Integer) p2).getClass();
                // p2 is cast and then only dereferenced by getClass, so a null or non-Integer
                // second argument throws before either call. The stored changed has bit 0 forced
                // on before p0.b_2.u converts it; for example, 4 becomes 5.
                int changed = p0.b_2.u(this.changed | 1);
                VpnScreensKt.supportSection(this.state, this.slot, this.onConfirm, this.onClick, composer, changed);
                break;
            }
            default: {
                p0.p_2 composer = (p0.p_2) p1;
                ((Integer) p2).getClass();
                int changed = p0.b_2.u(this.changed | 1);
                AppUpdater.SettingsScreen(this.state, this.slot, this.onConfirm, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
