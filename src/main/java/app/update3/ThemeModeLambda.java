/*
 * Draws the theme setting: a title, a gap of 10, then a row of three chips whose selected one
 * follows themeMode and whose clicks pass a mode string to onSelect. MODES, LABELS and the icon
 * array are read by the same index, so chip i shows LABELS[i], shows icons[i] and selects
 * MODES[i].
 */
package app.update3;

import androidx.compose.material.icons.Icons;
import kotlin.Unit;

/** Content of the theme card in the settings: its title and one chip each for light, dark and system. */
public final class ThemeModeLambda implements v4.f_2 {
    static final String[] MODES = {"light", "dark", "system"};
    /**
     * Index-aligned with MODES, so reordering one array without the other mislabels the chips.
     */
    static final String[] LABELS = {"\u0421\u0432\u0435\u0442\u043b\u0430\u044f", "\u0422\u0451\u043c\u043d\u0430\u044f",
        "\u041a\u0430\u043a \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u0435"};

    public final int kind;
    public final String themeMode;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ThemeModeLambda(int kind, String themeMode, kotlin.jvm.functions.Function1 onSelect) {
        this.kind = kind;
        this.themeMode = themeMode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // When N returns false, only Q is called and neither the title nor the chips are emitted.
        if (!composer.N(changed & 1, (changed & 0x11) != 16)) {
            composer.Q();
            return Unit.INSTANCE;
        }
        m0.l2_2.b("\u0422\u0435\u043c\u0430 \u043e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u044f", null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, ((m0.p2_2) composer.j(m0.q2_2.a)).h, composer, 0, 0, 131070);
        t.d_2.a(androidx.compose.foundation.layout.c_2.b(b1.m_2.a, 10), composer);
        // Anything but "light" or "dark", null included, counts as "system", so exactly one chip
        // is selected; a themeMode of "auto" selects the third chip.
        String mode = "light".equals(themeMode) || "dark".equals(themeMode) ? themeMode : "system";
        kotlin.jvm.functions.Function3 chips = (kotlin.jvm.functions.Function3) (rowScope, rowComposerArg, rowChanged) -> {
            p0.p_2 rowComposer = (p0.p_2) rowComposerArg;
            o1.e_2[] icons = {new o1.e_2(androidx.compose.material.icons.rounded.LightModeKt.getLightMode(Icons.Rounded.INSTANCE)),
                new o1.e_2(androidx.compose.material.icons.rounded.DarkModeKt.getDarkMode(Icons.Rounded.INSTANCE)),
                new o1.e_2(androidx.compose.material.icons.rounded.SettingsBrightnessKt.getSettingsBrightness(Icons.Rounded.INSTANCE))};
            for (int i = 0; i < 3; i++) {
                // UrlLaunchAction 7, 8 and 9 hand "light", "dark" and "system" to onSelect.
                boolean invalid = rowComposer.h(onSelect);
                // The stored action is reused across passes and rebuilt only when h reports that
                // onSelect changed or K returns p0.k_2.a; e0 then stores the new one.
                Object select = rowComposer.K();
                if (invalid || select == p0.k_2.a) {
                    select = new UrlLaunchAction((kotlin.jvm.functions.Function1) onSelect, 7 + i);
                    rowComposer.e0(select);
                }
                // Chip i is selected when MODES[i] equals the normalized mode.
                VpnScreens.TabChip(LABELS[i], icons[i], MODES[i].equals(mode), (v4.Action) select, t.n0_2.a(), rowComposer, 0);
            }
            return Unit.INSTANCE;
        };
        // The chips sit in a Row whose horizontal arrangement comes from t.j_2.g(8).
        androidx.compose.foundation.layout.RowKt.Row(androidx.compose.foundation.layout.c_2.a,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) t.j_2.g(8).real, null,
                (kotlin.jvm.functions.Function3) runtime.Composer.content(chips), runtime.Composer.unwrap(composer), 0, 4);
        return Unit.INSTANCE;
    }
}
