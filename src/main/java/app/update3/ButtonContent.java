/*
 * Button content callback that takes a button scope, a composer and change flags, then emits an
 * icon, a spacer of 10 and a text label, in that order. Kind 0 checks the scope under the name
 * "$this$Button". Any other kind checks it under "$this$FilledTonalButton" and otherwise emits the
 * same content. Icon and label are fixed at construction, so one instance always draws the same
 * pair.
 */
package app.update3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonContent implements Function3 {
    public final int kind;
    public final o1.e_2 icon;
    public final String label;

    public ButtonContent(o1.e_2 icon, String label, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                t.n0_2 buttonScope = (t.n0_2) scope;
                p0.p_2 owner = (p0.p_2) composer;
                int changedFlags = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The second argument is false only when the 0x11 bits of the flags equal exactly
                // 16. For example, flags 16 give 16 & 0x11 = 16, so false, and flags 17 give 17,
                // so true. The first argument passes only the lowest bit.
                if (owner.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    m0.n0_2.b(this.icon, null, null, 0L, owner, 48, 12);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.j(10), owner);
                    m0.l2_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner, 0, 0, 262142);
                } else {
                    owner.Q();
                }
                return Unit.INSTANCE;
            }
        }
        t.n0_2 buttonScope = (t.n0_2) scope;
        p0.p_2 owner = (p0.p_2) composer;
        int changedFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
        if (owner.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            m0.n0_2.b(this.icon, null, null, 0L, owner, 48, 12);
            t.d_2.a(androidx.compose.foundation.layout.c_2.j(10), owner);
            m0.l2_2.b(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner, 0, 0, 262142);
        } else {
            owner.Q();
        }
        return Unit.INSTANCE;
    }
}
