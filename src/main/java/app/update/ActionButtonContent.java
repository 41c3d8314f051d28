/*
 * Implements the three-argument callback c, which casts its arguments to a t.m0_2 scope, a p0.p_2
 * composer and an int of flags, then passes icon, the layout value from c_2.j(10) and text, in
 * that order, to calls on that composer. All three fields are set once in the constructor, so
 * every call of one instance uses the same icon and text.
 */
package app.update;

import m0.k2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionButtonContent implements v4.f_2 {
    public final int variant;
    public final o1.e_2 icon;
    public final String text;

    public ActionButtonContent(o1.e_2 icon, String text, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        // Both arms run the same steps and differ only in local names. Any variant other than 0
        // takes the default arm and gets the same output.
        switch (this.variant) {
            case 0: {
                t.m0_2 $this$Button = (t.m0_2) p1;
                p0.p_2 composer = (p0.p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives false, while 17 or 0 give true. When
                // composer.N returns false, the arm calls composer.Q() instead of the three
                // emitting calls.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    m0.n0_2.b(icon, null, null, 0L, composer, 48, 12);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.j(10), composer);
                    k2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                t.m0_2 $this$FilledTonalButton = (t.m0_2) p1;
                p0.p_2 composer2 = (p0.p_2) p2;
                int changed2 = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    m0.n0_2.b(icon, null, null, 0L, composer2, 48, 12);
                    t.c_2.a(androidx.compose.foundation.layout.c_2.j(10), composer2);
                    k2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
