/*
 * Draws the bodies of two cards from a three-argument callback c, which v4.f_2 declares: kind
 * chooses which card. Kind 0 builds a full-width column. The column holds a message that quotes
 * state.searchQuery and an ActionButton wired to SettingsAction(viewModel, 2). Any other kind
 * builds a full-width row: a weighted column of title and subtitle text, then a switch that shows
 * state.autoConnect and calls MainViewModel.setAutoConnect. Both branches store their callback
 * through the composer, so a new one is built only when viewModel changes or nothing is stored
 * yet.
 */
package app.update;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import m0.k2_2;
import m0.o2_2;
import m0.p2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Every field is set once in the constructor. kind picks the branch of c, while state and
 * viewModel supply the shown values and the callback targets.
 */
public final class EmptyStateContent implements v4.f_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final ScreenState state;

    public EmptyStateContent(ScreenState screenState, MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.state = screenState;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Only 0 is matched, so every other kind, not just 1, draws the auto-connect row.
        switch (this.kind) {
            case 0:
                {
                    // Card shown when the search query matches nothing
                    t.s_2 cardScope = (t.s_2) obj;
                    p0.p_2 composer = (p0.p_2) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    // The third argument is a flag int. (intValue & 0x11) != 16 is false only when
                    // bit 0x10 is set and bit 0 is clear. For example, 16 gives false, while 0 and
                    // 17 give true. When the call returns false, only composer.Q() runs and no
                    // node is emitted.
                    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        b1.f_2 horizontalAlignment = b1.c_2.r;
                        t.r_2 columnPolicy = t.p_2.a(t.i_2.c, horizontalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.R);
                        p0.i1_2 locals = composer.l();
                        b1.p_2 modifier = b1.a_2.c(fillWidth, composer);
                        a2.i_2.a.getClass();
                        a2.g0_2 nodeFactory = a2.h_2.b;
                        // Opening a node follows a fixed order: composer.X(), then k(nodeFactory)
                        // when composer.Q is true or h0() otherwise. After that come the measure
                        // policy, the locals, the hash setter and the modifier. The hash setter
                        // runs only when composer.Q is true or composer.K() differs from hashCode.
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        p0.b_2.s(columnPolicy, composer, a2.h_2.e);
                        p0.b_2.s(locals, composer, a2.h_2.d);
                        a2.g_2 setHash = a2.h_2.f;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            a2.c_2.p(hashCode, composer, hashCode, setHash);
                        }
                        p0.b_2.s(modifier, composer, a2.h_2.c);
                        // For a query of abc, the message ends with «abc», so the user sees the
                        // exact text that matched nothing.
                        String message = "Ничего не найдено по запросу «" + this.state.searchQuery + "»";
                        l2.m0_2 textStyle = ((o2_2) composer.j(p2_2.a)).j;
                        long color = ((m0.z_2) composer.j(m0.a0_2.a)).s;
                        k2_2.b(message, androidx.compose.foundation.layout.b_2.f(b1.m_2.a, 0.0F, 12, 1), color, 0L, null, 0L,
                                new w2.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                        o1.e_2 icon = f6.l_2.x();
                        MainViewModel mainViewModel = this.viewModel;
                        // The action is rebuilt only when composer.h reports a different viewModel
                        // or composer.K() returns p0.k_2.a. Otherwise the instance stored through
                        // composer.e0 is reused, so ActionButton gets the same object on every
                        // call while viewModel stays the same.
                        boolean changed = composer.h(mainViewModel);
                        Object action = composer.K();
                        if (changed || action == p0.k_2.a) {
                            action = new SettingsAction(mainViewModel, 2);
                            composer.e0(action);
                        }
                        VpnScreensKt.ActionButton("Сбросить поиск", icon, (v4.a_2) action, composer, 6);
                        // Closes the column opened by the composer.X() above; the message and the
                        // button are its only children.
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Auto-connect row with its switch
                    t.s_2 cardScope = (t.s_2) obj;
                    p0.p_2 composer = (p0.p_2) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
                    // Uses the same flag test as kind 0, so the same intValue values skip or draw
                    // this row.
                    if (composer.N(intValue & 1, (intValue & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        b1.g_2 verticalAlignment = b1.c_2.o;
                        t.l0_2 rowPolicy = t.k0.a(t.i_2.a, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.R);
                        p0.i1_2 locals = composer.l();
                        b1.p_2 modifier = b1.a_2.c(fillWidth, composer);
                        a2.i_2.a.getClass();
                        a2.g0_2 nodeFactory = a2.h_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        // The setters are held in locals because the nested column below applies
                        // them again in the same order.
                        a2.g_2 setMeasurePolicy = a2.h_2.e;
                        p0.b_2.s(rowPolicy, composer, setMeasurePolicy);
                        a2.g_2 setLocals = a2.h_2.d;
                        p0.b_2.s(locals, composer, setLocals);
                        a2.g_2 setHash = a2.h_2.f;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), hashCode)) {
                            a2.c_2.p(hashCode, composer, hashCode, setHash);
                        }
                        a2.g_2 setModifier = a2.h_2.c;
                        p0.b_2.s(modifier, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // With a weight of 1.0 and fill set to true, the text column takes the
                        // width that the switch leaves free in the row. Without the weight, the
                        // switch would sit directly after the text instead of at the end.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        t.r_2 columnPolicy = t.p_2.a(t.i_2.c, b1.c_2.q, composer, 0);
                        int columnHashCode = Long.hashCode(composer.R);
                        p0.i1_2 columnLocals = composer.l();
                        b1.p_2 columnModifier = b1.a_2.c(element, composer);
                        composer.X();
                        if (composer.Q) {
                            composer.k(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        p0.b_2.s(columnPolicy, composer, setMeasurePolicy);
                        p0.b_2.s(columnLocals, composer, setLocals);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), columnHashCode)) {
                            a2.c_2.p(columnHashCode, composer, columnHashCode, setHash);
                        }
                        p0.b_2.s(columnModifier, composer, setModifier);
                        p0.k2_2 typographyLocal = p2_2.a;
                        // Title and subtitle read two different members of the same typography
                        // object taken from composer.j(p2_2.a).
                        k2_2.b("Автоподключение",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o2_2) composer.j(typographyLocal)).h, composer, 6, 0, 131070);
                        k2_2.b("После перезагрузки и запуска приложения",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o2_2) composer.j(typographyLocal)).l, composer, 6, 0, 131070);
                        // Closes the inner column before the switch is emitted, so the switch
                        // lands in the outer row beside the text and not under the subtitle.
                        composer.q(true);
                        boolean autoConnect = this.state.autoConnect;
                        MainViewModel mainViewModel = this.viewModel;
                        boolean changed = composer.h(mainViewModel);
                        Object onCheckedChange = composer.K();
                        if (changed || onCheckedChange == p0.k_2.a) {
                            // The reference targets MainViewModel.setAutoConnect; the descriptor
                            // (Z)V names a method that takes one boolean and returns void. It is
                            // built and stored with the same viewModel check as the reset action.
                            e0.d_2 reference = new e0.d_2(1, mainViewModel, MainViewModel.class, "setAutoConnect", "setAutoConnect(Z)V", 0, 0, 6);
                            composer.e0(reference);
                            onCheckedChange = reference;
                        }
                        // The checked value comes from state.autoConnect, and the stored reference
                        // is passed, after its cast, as the change callback.
                        androidx.compose.material3.a_2.a(autoConnect, (v4.c_2) (w4.h_2) onCheckedChange, null, false, null, composer, 0, 124);
                        // Closes the row opened at the start of this branch.
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
