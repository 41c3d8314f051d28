/*
 * Draws small composite pieces chosen by kind: 0 puts an icon and text in a row of fixed height,
 * and 1 stacks an icon above a centred single label inside a padded column. Any other kind, which
 * the second constructor always sets to 2, forwards a handle, a modifier and a color to y.d_2.a.
 * The modifier and text fields are typed Object because what they hold depends on kind, and each
 * branch casts them back. Kinds 0 and 1 each open a node with X and close it with q(true) around
 * their children.
 */
package app.update3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;

import v4.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TextSectionContent implements Function2 {
    public final int kind;
    /**
     * Holds an o1.e_2 image for kinds 0 and 1 but a j0.m_2 handle for kind 2.
     */
    public final Object modifier;
    public final long color;
    /**
     * Holds a String for kinds 0 and 1 and a b1.p_2 modifier for kind 2.
     */
    public final Object text;

    /**
     * Parameter order (kind, color, text, modifier) differs from field order. Callers should pass
     * 0 or 1 here, because the default branch casts modifier to j0.m_2 and text to b1.p_2.
     */
    public TextSectionContent(int kind, long color, String text, o1.e_2 modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                o1.e_2 imageVector = (o1.e_2) this.modifier;
                String str2 = (String) this.text;
                p0.p_2 composerObj = (p0.p_2) obj;
                int flags = (Integer) obj2;
                // flags & 3 equals 2 only when bit 1 is set and bit 0 is clear; for example, flags
                // 2 gives false and 3 gives true.
                if (!composerObj.N(flags & 1, (flags & 3) != 2)) {
                    composerObj.Q();
                } else {
                    float height2 = 15;
                    b1.p_2 cellBoxModifier2 = androidx.compose.foundation.layout.b_2.d(b1.m_2.a, height2);
                    b1.g_2 alignment = b1.c_2.n;
                    t.m0_2 rowMeasurePolicy = t.l0_2.a(t.j_2.a, alignment, composerObj, 0x30);
                    // The hash of composerObj.R is later compared with K(); a2.c_2.p runs only
                    // when Q is true or the stored value differs.
                    int i = Long.hashCode(composerObj.R);
                    p0.j1_2 localMap = composerObj.l();
                    b1.p_2 materializedModifier = b1.a_2.c(cellBoxModifier2, composerObj);
                    a2.g0_2 nodeFactory = a2.h_2.b;

                    // X is matched by q(true) after the text, so the measure policy, locals, hash,
                    // modifier and both children must be emitted between them.
                    composerObj.X();

                    if (composerObj.Q) {
                        composerObj.k(nodeFactory);
                    } else {
                        composerObj.h0();
                    }

                    p0.b_2.s(rowMeasurePolicy, composerObj, a2.h_2.e);
                    p0.b_2.s(localMap, composerObj, a2.h_2.d);
                    a2.g_2 hashSetter2 = a2.h_2.f;
                    if (composerObj.Q || !Intrinsics.areEqual(composerObj.K(), i)) {
                        a2.c_2.p(i, composerObj, i, hashSetter2);
                    }
                    p0.b_2.s(materializedModifier, composerObj, a2.h_2.c);

                    m0.n0_2.b(imageVector, null, null, color, composerObj, 0x30, 4);

                    t.d_2.a(androidx.compose.foundation.layout.c_2.j(12), composerObj);
                    // Both operands are constants and the condition is always false, so the error
                    // call never runs for the fixed weight 1.0f.
                    if (!(1.0f > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true lets the text take the row width left after the icon
                    // and the 12 spacer.
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(1.0f, true);
                    long l = ((m0.z_2) composerObj.j(m0.a0_2.a)).s;

                    m0.l2_2.b(str2, weightElement2, l, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerObj, 0, 0, 0x3fff8);
                    composerObj.q(true);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                o1.e_2 imageVector2 = (o1.e_2) this.modifier;
                String str = (String) this.text;
                p0.p_2 composerObj = (p0.p_2) obj;
                int flags = (Integer) obj2;
                if (!composerObj.N(flags & 1, (flags & 3) != 2)) {
                    composerObj.Q();
                } else {
                    b1.m_2 phoneComposer2 = b1.m_2.a;
                    b1.p_2 cellBoxModifier = androidx.compose.foundation.layout.b_2.e(phoneComposer2, 4, 10);
                    b1.f_2 horizontalAlignment2 = b1.c_2.r;
                    t.s_2 columnMeasurePolicy = t.q_2.a(t.j_2.d, horizontalAlignment2, composerObj, 0x36);
                    int startIndexSlot2 = Long.hashCode(composerObj.R);
                    p0.j1_2 localMap = composerObj.l();
                    b1.p_2 materializedModifier = b1.a_2.c(cellBoxModifier, composerObj);
                    a2.g0_2 nodeFactory = a2.h_2.b;

                    composerObj.X();
                    if (composerObj.Q) {
                        composerObj.k(nodeFactory);
                    } else {
                        composerObj.h0();
                    }

                    p0.b_2.s(columnMeasurePolicy, composerObj, a2.h_2.e);
                    p0.b_2.s(localMap, composerObj, a2.h_2.d);
                    a2.g_2 hashSetter2 = a2.h_2.f;
                    if (composerObj.Q || !Intrinsics.areEqual(composerObj.K(), startIndexSlot2)) {
                        a2.c_2.p(startIndexSlot2, composerObj, startIndexSlot2, hashSetter2);
                    }
                    p0.b_2.s(materializedModifier, composerObj, a2.h_2.c);

                    b1.p_2 iconModifier = androidx.compose.foundation.layout.c_2.g(20);
                    long iconColor = color;
                    // Unlike kind 0, the icon gets a modifier built from 20, and iconColor is
                    // reused for the label so icon and text share one colour.
                    m0.n0_2.b(imageVector2, null, iconModifier, iconColor, composerObj, 0x1b0, 0x00);

                    float b2 = 6;
                    t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, b2), composerObj);
                    l2.m0_2 labelStyle = ((m0.p2_2) composerObj.j(m0.q2_2.a)).m;
                    m0.l2_2.b(str, null, iconColor, r5.g_2.h(12), null, 0L, new w2.k_2(3), 0L, 0, false, 1, 0, labelStyle, composerObj, 0x6000, 0x6000, 113642);
                    composerObj.q(true);
                }
                return Unit.INSTANCE;
            }

            // Runs no skip check on flags; it always forwards to y.d_2.a with the value from
            // p0.b_2.u(1) as its last argument.
            default: {
                j0.m_2 handle = (j0.m_2) this.modifier;
                b1.p_2 rowModifier = (b1.p_2) this.text;
                p0.p_2 composerObj = (p0.p_2) obj;
                int changedFlags = p0.b_2.u(1);
                y.d_2.a(handle, rowModifier, color, composerObj, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets kind 2 so invoke takes the default branch; the trailing int is ignored.
     */
    public TextSectionContent(j0.m_2 modifier, b1.p_2 text, long color, int unused) {
        this.kind = 2;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
    }
}
