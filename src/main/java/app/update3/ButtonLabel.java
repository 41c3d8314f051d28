/*
 * Button label callback whose text follows the updateReady flag of the state captured at
 * construction. Kind 0 shows "Установить" (install) when ready and "Обновить" (update) otherwise,
 * and passes a style argument read through owner.j. Any other kind shows the longer "Установить
 * обновление" when ready and passes null for that argument. Both kinds check the scope under
 * "$this$Button" and run the same flag test before emitting.
 */
package app.update3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {
    public final int kind;
    public final ScreenState state;

    public ButtonLabel(ScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                t.n0_2 buttonScope = (t.n0_2) scope;
                p0.p_2 owner = (p0.p_2) composer;
                int changedFlags = (Integer) changed;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Same test as the other button callbacks: the call is false only when the flags
                // masked with 0x11 equal 16.
                if (owner.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    m0.l2_2.b(this.state.updateReady ? "Установить" : "Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m0.p2_2) owner.j(m0.q2_2.a)).n, owner, 0, 0, 131070);
                } else {
                    owner.Q();
                }
                return Unit.INSTANCE;
            }
        }
        t.n0_2 buttonScope = (t.n0_2) scope;
        p0.p_2 owner = (p0.p_2) composer;
        int changedFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if (owner.N(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            m0.l2_2.b(this.state.updateReady ? "Установить обновление" : "Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, owner, 0, 0, 262142);
        } else {
            owner.Q();
        }
        return Unit.INSTANCE;
    }
}
