/*
 * Renders a card body in Compose as a full-width row with three parts: a section icon in the given
 * color, a spacer created with 14, and a column that takes the remaining width with the title over
 * the subtitle. Only when onClick is not null does a trailing chevron icon follow. The column runs
 * the same node setup sequence as the row, reusing the node factory and setter objects fetched
 * once for the row. The chevron vector is built on first use and kept in a static field, so later
 * calls reuse it. When the first check on the changed flags fails, nothing is emitted and the else
 * branch runs instead.
 */
package app.update3;

import layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lambdas.l2_2;
import app.lambdas.p2_2;
import app.lambdas.q2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AppUpdateCardContent implements v4.f_2 {
    public final o1.e_2 icon;

    public final long color;

    public final kotlin.jvm.functions.Function0 onClick;

    public final String title;

    public final String subtitle;

    public AppUpdateCardContent(o1.e_2 icon, long color, kotlin.jvm.functions.Function0 onClick, String title, String subtitle) {
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        final t.t_2 scope = (t.t_2) scopeArg;
        final p0.p_2 composer = (p0.p_2) composerArg;
        final int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            // row: icon, spacer, text column and an optional chevron
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            b1.g_2 verticalAlignment = b1.c_2.o;
            t.m0_2 rowPolicy = t.l0_2.a(t.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.R);
            p0.j1_2 rowLocals = composer.l();
            b1.p_2 rowModifier = b1.a_2.c(fillModifier, composer);
            a2.i_2.a.getClass();
            a2.g0_2 nodeFactory = a2.h_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            a2.g_2 setMeasurePolicy = a2.h_2.e;
            // The row is set up in this order: measure policy, composition locals, key hash, then
            // modifier. The column repeats the same order with its own values.
            p0.b_2.s(rowPolicy, composer, setMeasurePolicy);
            a2.g_2 setLocals = a2.h_2.d;
            p0.b_2.s(rowLocals, composer, setLocals);
            a2.g_2 setKeyHash = a2.h_2.f;
            // The key hash setter runs only when composer.Q is true or the stored value differs
            // from rowKeyHash, so an unchanged hash causes no write.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                a2.c_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(rowModifier, composer, setModifier);
            VpnScreens.SectionIcon(icon, 0.0F, color, composer, 0, 2);
            t.d_2.a(androidx.compose.foundation.layout.c_2.j(14), composer);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true lets the text column take all the width left after
            // the icon and spacer, which leaves the chevron at the row's end.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.j_2.c, b1.c_2.q, composer, 0);
            int columnKeyHash = Long.hashCode(composer.R);
            p0.j1_2 columnLocals = composer.l();
            b1.p_2 columnModifier = b1.a_2.c(weightModifier, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            p0.b_2.s(columnPolicy, composer, setMeasurePolicy);
            p0.b_2.s(columnLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                a2.c_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            p0.b_2.s(columnModifier, composer, setModifier);
            // The title uses the h text style of the p2_2 value looked up through q2_2.a, with no
            // explicit color. The subtitle does the reverse: it takes color s from the m0.z_2
            // color scheme and no style.
            l2.m0_2 titleStyle = ((p2_2) composer.j(q2_2.a)).h;
            l2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            p0.l2_2 colorSchemeLocal = m0.a0_2.a;
            long subtitleColor = ((m0.z_2) composer.j(colorSchemeLocal)).s;
            l2_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            composer.q(true);
            // With a null onClick no chevron is drawn. Each branch passes its own integer to
            // composer.V before the shared composer.q(false) call.
            if (onClick != null) {
                composer.V(-791273069);
                o1.e_2 chevronIcon = f6.d_2.a_3;
                // This block runs only while the static cache is still null. It builds a path for
                // the vector named Rounded.ChevronRight and stores the result back, so later calls
                // skip this block.
                if (chevronIcon == null) {
                    o1.d_2 builder = new o1.d_2("Rounded.ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = o1.g0_2.a;
                    i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(9.29F, 6.71F);
                    path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.h(13.17F, 12.0F);
                    path.i(-3.88F, 3.88F);
                    path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.i(4.59F, -4.59F);
                    path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.h(10.7F, 6.7F);
                    path.e(-0.38F, -0.38F, -1.02F, -0.38F, -1.41F, 0.01F);
                    path.c();
                    o1.d_2.a(builder, path.a, fill);
                    chevronIcon = builder.b();
                    f6.d_2.a_3 = chevronIcon;
                }
                // The chevron is tinted with the same color-scheme entry s as the subtitle, so the
                // two always share a color.
                m0.n0_2.b(chevronIcon, null, null, ((m0.z_2) composer.j(colorSchemeLocal)).s, composer, 48, 4);
            } else {
                composer.V(1204922472);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
