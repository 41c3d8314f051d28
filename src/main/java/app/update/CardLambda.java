/*
 * Draws the inside of a card: a status icon, a fixed spacer, a weighted column with title and
 * subtitle, and a trailing chevron only when a click action is set. It drives the composer
 * directly. It opens a row node, then a column node inside it, using the same create-or-reuse and
 * property-setting steps for each. Both nodes are closed with composer.q(true), the column first
 * and the row last.
 */
package app.update;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import m0.k2_2;
import m0.o2_2;
import m0.p2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CardLambda implements v4.f_2 {

    public final o1.e_2 icon;
    public final long tint;
    public final v4.a_2 onClick;
    public final String title;
    public final String subtitle;

    public CardLambda(o1.e_2 icon, long tint, v4.a_2 onClick, String title, String subtitle) {
        this.icon = icon;
        this.tint = tint;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // v4.f_2
    public final Object c(Object p1, Object p2, Object p3) {
        t.s_2 rowScope = (t.s_2) p1;
        p0.p_2 composer = (p0.p_2) p2;
        int intValue = ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$AppCard");
        // The body runs only when composer.N agrees, based on bit 0 of the flags and on whether
        // the 0x11 bits differ from 16. Otherwise the else branch calls composer.Q() and nothing
        // is emitted.
        if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            b1.g_2 vertical = b1.c_2.o;
            // Builds the row's measure policy from the horizontal arrangement t.i_2.a and the
            // vertical alignment b1.c_2.o, with flags 48.
            t.l0_2 rowPolicy = t.k0.a(t.i_2.a, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.R);
            p0.i1_2 locals = composer.l();
            b1.p_2 modifier = b1.a_2.c(fillElement, composer);
            a2.i_2.a.getClass();
            a2.g0_2 constructor = a2.h_2.b;
            composer.X();
            // While composer.Q is set, a new node is created with the constructor. Otherwise
            // composer.h0() reuses the existing node.
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            a2.g_2 setMeasurePolicy = a2.h_2.e;
            // Sets the node's properties in a fixed order: measure policy, composition locals,
            // hash, then modifier.
            p0.b_2.s(rowPolicy, composer, setMeasurePolicy);
            a2.g_2 setLocals = a2.h_2.d;
            p0.b_2.s(locals, composer, setLocals);
            a2.g_2 setHash = a2.h_2.f;
            // The hash setter runs only when inserting, or when the value remembered in the slot
            // differs from the current hash.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode))) {
                a2.c_2.p(hashCode, composer, hashCode, setHash);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(modifier, composer, setModifier);
            // The trailing arguments 0 and 2 are flags for statusIcon. The 0.0f size argument is
            // covered by the mask of 2.
            VpnScreensKt.statusIcon(this.icon, 0.0f, this.tint, composer, 0, 2);
            // Adds a spacer of width 14 between the icon and the text column.
            t.c_2.a(androidx.compose.foundation.layout.c_2.j(14), composer);
            // The weight is the constant 1.0f, so this check passes and the column gets weight 1
            // with fill enabled.
            if (!(1.0f > 0.0d)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            // Column node for the two text lines. It reuses the node constructor and setters read
            // above for the row.
            t.r_2 columnPolicy = t.p_2.a(t.i_2.c, b1.c_2.q, composer, 0);
            int hashCode2 = Long.hashCode(composer.R);
            p0.i1_2 locals2 = composer.l();
            b1.p_2 modifier2 = b1.a_2.c(layoutWeightElement, composer);
            composer.X();
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.h0();
            }
            p0.b_2.s(columnPolicy, composer, setMeasurePolicy);
            p0.b_2.s(locals2, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode2))) {
                a2.c_2.p(hashCode2, composer, hashCode2, setHash);
            }
            p0.b_2.s(modifier2, composer, setModifier);
            // The title uses text style h from the o2_2 value read through p2_2.a. The subtitle
            // below keeps the default style but takes colour s from the m0.z_2 theme colours.
            l2.m0_2 textStyle = ((o2_2) composer.j(p2_2.a)).h;
            k2_2.b(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
            p0.k2_2 colorsKey = m0.a0_2.a;
            long secondaryColor = ((m0.z_2) composer.j(colorsKey)).s;
            k2_2.b(this.subtitle, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // Closes the column node, so the chevron becomes the row's third child.
            composer.q(true);
            if (this.onClick != null) {
                // Each branch opens a group with its own key, -791273069 or 1208562120. Both
                // groups are closed by composer.q(false) after the if.
                composer.V(-791273069);
                o1.e_2 chevron = f6.d_2.a_3;
                // The 24x24 "Rounded.ChevronRight" vector is built on first use and cached in
                // f6.d_2.a_3. Later cards reuse that same image.
                if (chevron == null) {
                    o1.d_2 builder = new o1.d_2("Rounded.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = o1.g0_2.a;
                    i1.l0_2 brush = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(9.29f, 6.71f);
                    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.h(13.17f, 12.0f);
                    path.i(-3.88f, 3.88f);
                    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.i(4.59f, -4.59f);
                    path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.h(10.7f, 6.7f);
                    path.e(-0.38f, -0.38f, -1.02f, -0.38f, -1.41f, 0.01f);
                    path.c();
                    o1.d_2.a(builder, path.a, brush);
                    chevron = builder.b();
                    f6.d_2.a_3 = chevron;
                }
                // The chevron is tinted with the same secondary colour s as the subtitle.
                m0.n0_2.b(chevron, null, null, ((m0.z_2) composer.j(colorsKey)).s, composer, 48, 4);
            } else {
                composer.V(1208562120);
            }
            composer.q(false);
            // Closes the row node opened at the start of the body.
            composer.q(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
