/*
 * Three-argument card body with two layouts chosen by variant; each call gets a scope, a composer
 * and a changed mask. Variant 0 builds one layout holding a not-found message built from
 * state.searchQuery and a reset button whose action is a NavigationAction2 over the view model.
 * Any other variant builds an outer layout holding a weighted inner layout with the two
 * auto-connect texts, followed by the control from androidx.compose.material3.a_2.a, bound to
 * state.autoConnect and calling setAutoConnect. Every node is opened with the same composer call
 * sequence and closed with composer.q(true).
 */
package app.update3;

import layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lambdas.l2_2;
import app.lambdas.p2_2;
import app.lambdas.q2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsCardContent implements v4.f_2 {
    public final int variant;
    public final ScreenState state;
    public final UpdateViewModel callbacks;

    public SettingsCardContent(ScreenState state, UpdateViewModel callbacks, int variant) {
        this.variant = variant;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object c(Object o, Object o2, Object o3) {
        switch (this.variant) {
            case 0:
                {
                    // Empty search result card with a reset button
                    t.t_2 columnScope = (t.t_2) o;
                    p0.p_2 composer = (p0.p_2) o2;
                    int changed = (Integer) o3;
                    // The scope is only null-checked here under the receiver name $this$AppCard
                    // and is not used afterwards; variant 1 does the same.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    // 0x11 is 17: changed = 16 gives false, while 17 or 0 give true; if composer.N
                    // returns false, nothing is laid out and only composer.Q() runs.
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        b1.f_2 verticalAlignment = b1.c_2.r;
                        t.s_2 measurePolicy = t.q_2.a(t.j_2.c, verticalAlignment, composer, 48);
                        // Long.hashCode XORs the upper and lower 32 bits, so R = 0x100000002 gives
                        // 1 ^ 2 = 3.
                        int compositeKeyHash = Long.hashCode(composer.R);
                        p0.j1_2 localMap = composer.l();
                        b1.p_2 materializedModifier = b1.a_2.c(fillWidth, composer);
                        a2.g0_2 constructor = a2.h_2.b;
                        composer.X();
                        // When the composer.Q field is true, the node constructor a2.h_2.b goes to
                        // composer.k; otherwise composer.h0() runs. The measure policy, local map
                        // and modifier are written after this step.
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        p0.b_2.s(measurePolicy, composer, a2.h_2.e);
                        p0.b_2.s(localMap, composer, a2.h_2.d);
                        a2.g_2 updateActions = a2.h_2.f;
                        // areEqual boxes the int, so a stored Integer with the same value counts
                        // as equal and skips a2.c_2.p; a set composer.Q flag forces the call
                        // regardless.
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            a2.c_2.p(compositeKeyHash, composer, compositeKeyHash, updateActions);
                        }
                        p0.b_2.s(materializedModifier, composer, a2.h_2.c);
                        // The query is concatenated as is, so a null searchQuery shows as the word
                        // null inside the quotes.
                        String message = "Ничего не найдено по запросу «" + state.searchQuery + "»";
                        // The style comes from field j of the p2_2 value returned by
                        // composer.j(q2_2.a), and the colour from field s of an m0.z_2 value.
                        l2.m0_2 textStyle = ((p2_2) composer.j(q2_2.a)).j;
                        long contentColor = ((m0.z_2) composer.j(m0.a0_2.a)).s;
                        l2_2.b(message, androidx.compose.foundation.layout.b_2.f(b1.m_2.a, 0.0F, 12, 1), contentColor,
                                0L, null, 0L, new w2.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                        o1.e_2 icon = f6.l_2.u();
                        UpdateViewModel viewModel = callbacks;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onReset = composer.K();
                        // The reset action is rebuilt only when composer.h reports the view model
                        // as changed or composer.K() returns the p0.k_2.a marker; otherwise the
                        // earlier NavigationAction2 is reused.
                        if (viewModelChanged || onReset == p0.k_2.a) {
                            onReset = new NavigationAction2(viewModel, 2);
                            composer.e0(onReset);
                        }
                        VpnScreens.SecondaryButton("Сбросить поиск", icon, (v4.a_2) onReset, composer, 6);
                        // Matches the single composer.X() call above; variant 1 has two X calls
                        // and two q(true) calls.
                        composer.q(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Auto-connect row with a switch
                    t.t_2 columnScope = (t.t_2) o;
                    p0.p_2 composer = (p0.p_2) o2;
                    int changed = (Integer) o3;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$AppCard");
                    if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        b1.g_2 verticalAlignment = b1.c_2.o;
                        // This outer layout uses t.l0_2.a with b1.c_2.o, unlike variant 0's
                        // t.q_2.a with b1.c_2.r.
                        t.m0_2 measurePolicy = t.l0_2.a(t.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.R);
                        p0.j1_2 localMap = composer.l();
                        b1.p_2 materializedModifier = b1.a_2.c(fillWidth, composer);
                        a2.g0_2 constructor = a2.h_2.b;
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        // The setters are held in locals because the inner node below reuses them
                        // along with constructor and updateActions.
                        a2.g_2 setMeasurePolicy = a2.h_2.e;
                        p0.b_2.s(measurePolicy, composer, setMeasurePolicy);
                        a2.g_2 setLocalMap = a2.h_2.d;
                        p0.b_2.s(localMap, composer, setLocalMap);
                        a2.g_2 updateActions = a2.h_2.f;
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                            a2.c_2.p(compositeKeyHash, composer, compositeKeyHash, updateActions);
                        }
                        a2.g_2 setModifier = a2.h_2.c;
                        p0.b_2.s(materializedModifier, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set to true makes the inner layout take the space the
                        // outer layout leaves after its unweighted children, such as the control
                        // below.
                        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
                        t.s_2 innerMeasurePolicy = t.q_2.a(t.j_2.c, b1.c_2.q, composer, 0);
                        // composer.R is read again after the second X call rather than reusing
                        // compositeKeyHash.
                        int innerKeyHash = Long.hashCode(composer.R);
                        p0.j1_2 innerLocalMap = composer.l();
                        b1.p_2 innerModifier = b1.a_2.c(weightModifier, composer);
                        composer.X();
                        if (composer.Q) {
                            composer.k(constructor);
                        } else {
                            composer.h0();
                        }
                        p0.b_2.s(innerMeasurePolicy, composer, setMeasurePolicy);
                        p0.b_2.s(innerLocalMap, composer, setLocalMap);
                        if (composer.Q || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                            a2.c_2.p(innerKeyHash, composer, innerKeyHash, updateActions);
                        }
                        p0.b_2.s(innerModifier, composer, setModifier);
                        p0.l2_2 typography = q2_2.a;
                        l2_2.b("Автоподключение", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((p2_2) composer.j(typography)).h, composer, 6, 0, 131070);
                        l2_2.b("После перезагрузки и запуска приложения", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, ((p2_2) composer.j(typography)).l, composer, 6, 0, 131070);
                        // Closing the inner node here puts the control below into the outer
                        // layout, next to the weighted texts rather than inside them.
                        composer.q(true);
                        boolean autoConnect = state.autoConnect;
                        UpdateViewModel viewModel = callbacks;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onToggle = composer.K();
                        if (viewModelChanged || onToggle == p0.k_2.a) {
                            // Arity 1 matches the single boolean parameter of setAutoConnect, and
                            // the reference holds the viewModel captured at build time, so it is
                            // rebuilt when composer.h reports that viewModel as changed.
                            compose.contextmenu.DelegatingFunction reference = new compose.contextmenu.DelegatingFunction(1, viewModel, UpdateViewModel.class, "setAutoConnect",
                                    "setAutoConnect(Z)V", 0, 0, 6);
                            composer.e0(reference);
                            onToggle = reference;
                        }
                        // The control shows autoConnect as read from state at this call; any new
                        // value goes only to the handler.
                        androidx.compose.material3.a_2.a(autoConnect, (v4.c_2) onToggle, null, false, null, composer, 0,
                                124);
                        composer.q(true);
                    } else {
                        // In this branch neither node is created, so no q(true) calls are needed.
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
