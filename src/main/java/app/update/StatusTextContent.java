/*
 * Two-argument callback d whose variant is fixed by the constructor used. Variants 0 and 1 take a
 * painter and text: each creates or reuses a layout node, applies a policy, locals, an id and a
 * padded modifier, then emits the painter, a spacer and the text. Variant 0 uses padding 15 and a
 * weighted text. Variant 1 uses padding 4 and 10, a size-20 modifier on the painter and an
 * explicit text style. Variant 2 takes an icon and a modifier and passes them, with color, to
 * y.c_2.a.
 */
package app.update;

import androidx.compose.foundation.layout.LayoutWeightElement;

import m0.k2_2;
import m0.o2_2;
import m0.p2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StatusTextContent implements v4.e_2 {
    public final int variant;
    /**
     * content and label are typed Object because they hold different types per variant: o1.e_2 and
     * String for variants 0 and 1, and j0.m_2 and b1.p_2 for variant 2.
     */
    public final Object content;
    public final long color;
    public final Object label;

    /**
     * variant is stored as given. Only 0 and 1 reach the painter arms; any other value falls into
     * the default arm, whose casts expect j0.m_2 and b1.p_2.
     */
    public StatusTextContent(int variant, long color, String label, o1.e_2 content) {
        this.variant = variant;
        this.content = content;
        this.color = color;
        this.label = label;
    }

    /**
     * The trailing int is never read, and this constructor always selects variant 2.
     */
    public StatusTextContent(j0.m_2 content, b1.p_2 label, long color, int ignoredInternalSyntheticArgument) {
        this.variant = 2;
        this.content = content;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                o1.e_2 painter = (o1.e_2) this.content;
                String text = (String) this.label;
                p0.p_2 composer = (p0.p_2) p1;
                int changed = (Integer) p2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    b1.p_2 combinedPadding = androidx.compose.foundation.layout.b_2.d(b1.m_2.a, 15);
                    b1.g_2 verticalAlignment = b1.c_2.n;
                    t.l0_2 rowPolicy = t.k0.a(t.i_2.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the long into an int by XOR-ing its high and low 32
                    // bits.
                    int currentId = Long.hashCode(composer.R);
                    p0.i1_2 localMap = composer.l();
                    b1.p_2 rowModifier = b1.a_2.c(combinedPadding, composer);
                    a2.i_2.a.getClass();
                    a2.g0_2 nodeFactory = a2.h_2.b;
                    // Create the layout node or reuse the existing one, then apply policy, locals and modifier
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    p0.b_2.s(rowPolicy, composer, a2.h_2.e);
                    p0.b_2.s(localMap, composer, a2.h_2.d);
                    a2.g_2 setKeyHash = a2.h_2.f;
                    // a2.c_2.p runs only when composer.Q is true or the value from composer.K() is
                    // not equal to the boxed currentId. A matching id skips the write.
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), currentId)) {
                        a2.c_2.p(currentId, composer, currentId, setKeyHash);
                    }
                    p0.b_2.s(rowModifier, composer, a2.h_2.c);
                    m0.n0_2.b(painter, null, null, color, composer, 48, 4);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.j(12), composer);
                    // With the constant weight 1.0F this test is false, so the text receives
                    // LayoutWeightElement(1.0F, true) directly.
                    if (!(1.0F > 0.0)) {
                        u.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text color is the s field of the value read at m0.a0_2.a. The stored
                    // color goes only to the painter call above.
                    k2_2.b(text, new LayoutWeightElement(1.0F, true), ((m0.z_2) composer.j(m0.a0_2.a)).s, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                    // composer.q(true) is reached only on the emitting path, after the text. The
                    // other path calls only composer.Q().
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o1.e_2 painter = (o1.e_2) this.content;
                String text = (String) this.label;
                p0.p_2 composer = (p0.p_2) p1;
                int changed = (Integer) p2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    b1.m_2 modifier = b1.m_2.a;
                    // This arm passes two padding values, 4 and 10, where variant 0 passes the
                    // single value 15.
                    b1.p_2 combinedPadding = androidx.compose.foundation.layout.b_2.e(modifier, 4, 10);
                    b1.f_2 horizontalAlignment = b1.c_2.r;
                    t.r_2 rootPolicy = t.p_2.a(t.i_2.d, horizontalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.R);
                    p0.i1_2 localMap = composer.l();
                    b1.p_2 boxModifier = b1.a_2.c(combinedPadding, composer);
                    a2.i_2.a.getClass();
                    a2.g0_2 nodeFactory = a2.h_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    p0.b_2.s(rootPolicy, composer, a2.h_2.e);
                    p0.b_2.s(localMap, composer, a2.h_2.d);
                    a2.g_2 setKeyHash = a2.h_2.f;
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                        a2.c_2.p(hashCode, composer, hashCode, setKeyHash);
                    }
                    p0.b_2.s(boxModifier, composer, a2.h_2.c);
                    // Unlike variant 0, color is passed to both the painter call and the text
                    // call, and the painter gets the modifier from c_2.g(20).
                    b1.p_2 spinnerModifier = androidx.compose.foundation.layout.c_2.g(20);
                    long contentColor = color;
                    m0.n0_2.b(painter, null, spinnerModifier, contentColor, composer, 432, 0);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 6), composer);
                    // The style is the m field of the value at p2_2.a. The call also passes size
                    // r5.g_2.h(12), a w2.k_2(3) object and the int 1.
                    l2.m0_2 textStyle = ((o2_2) composer.j(p2_2.a)).m;
                    k2_2.b(text, null, contentColor, r5.g_2.h(12), null, 0L, new w2.k_2(3), 0L, 0, false, 1, 0,
                            textStyle, composer, 24576, 24576, 113642);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                j0.m_2 icon = (j0.m_2) this.content;
                b1.p_2 iconModifier = (b1.p_2) this.label;
                p0.p_2 composer = (p0.p_2) p1;
                ((Integer) p2).getClass();
                // The flags come from the constant 1 rather than from p2, whose value is only
                // null-checked by getClass above.
                int changed = p0.b_2.u(1);
                y.c_2.a(icon, iconModifier, color, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
