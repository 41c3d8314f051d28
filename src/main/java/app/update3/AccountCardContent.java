/*
 * On each pass that the N check allows, it builds the row lambda and places it in a Row aligned by
 * b1.c_2.o.real. The row draws a fixed label and then the switch. The switch's checked value comes
 * from state, its handler is setKeepConnection, and its modifier carries semantics from a
 * remembered SwitchLambda.
 */
package app.update3;

import kotlin.Unit;

/**
 * Content of the account card on the home tab: the "keep the connection on a poor network" row.
 * The switch shows the inverse of disconnectOnPoorNetwork and hands the new value to
 * setKeepConnection; SwitchLambda 8 gives it its content description.
 */
public final class AccountCardContent implements v4.f_2 {
    public final int kind;
    public final ScreenState state;
    public final kotlin.jvm.functions.Function1 setKeepConnection;

    public AccountCardContent(int kind, ScreenState state, kotlin.jvm.functions.Function1 setKeepConnection) {
        this.kind = kind;
        this.state = state;
        this.setKeepConnection = setKeepConnection;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // This is the same gate as the other three-argument lambdas: changed 16 goes to Q, and 0
        // or 17 draw.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            kotlin.jvm.functions.Function3 row = (kotlin.jvm.functions.Function3) (rowScope, rowComposerArg, rowChanged) -> {
                p0.p_2 rowComposer = (p0.p_2) rowComposerArg;
                m0.l2_2.b("\u041d\u0435 \u043e\u0442\u043a\u043b\u044e\u0447\u0430\u0442\u044c\u0441\u044f \u043f\u0440\u0438 \u043f\u043b\u043e\u0445\u043e\u043c \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0435",
                        t.n0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((m0.p2_2) rowComposer.j(m0.q2_2.a)).j, rowComposer, 0, 0, 131068);
                // The SwitchLambda(8) is stored through e0 the first time K returns p0.k_2.a and
                // is reused afterwards. No key renews it, so it never changes for this slot.
                Object switchSemantics = rowComposer.K();
                if (switchSemantics == p0.k_2.a) {
                    switchSemantics = new app.lambdas.SwitchLambda(8);
                    rowComposer.e0(switchSemantics);
                }
                // For example, disconnectOnPoorNetwork true passes false as the checked value, and
                // false passes true.
                androidx.compose.material3.a_2.a(!state.disconnectOnPoorNetwork, setKeepConnection,
                        semantics.Semantics.semantics(b1.m_2.a, false, (kotlin.jvm.functions.Function1) switchSemantics), true, null,
                        rowComposer, 0, 104);
                return Unit.INSTANCE;
            };
            androidx.compose.foundation.layout.RowKt.Row(androidx.compose.foundation.layout.c_2.a, null,
                    (androidx.compose.ui.Alignment.Vertical) b1.c_2.o.real, (kotlin.jvm.functions.Function3) runtime.Composer.content(row),
                    runtime.Composer.unwrap(composer), 0, 2);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
