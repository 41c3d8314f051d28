/*
 * Composable content for the diagnostics card. A header row flips the expanded state, and only
 * while it is expanded does the body show a description, two action buttons, either the log list
 * or an empty hint, an auto-send row with a toggle, a further button and an optional status text.
 * Each action object is kept in composer slots and is rebuilt only when the objects it captures
 * change. All displayed data comes from the ScreenState model, and actions go to the
 * UpdateViewModel store and the two mutable states.
 */
package app.update3;

import android.content.Context;

import layout.FillElement;

import java.util.Collection;

import app.lambdas.c2;
import app.lambdas.p2_2;
import app.lambdas.q2_2;

import p0.k2_2;
import p0.l2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class JournalCardContent implements v4.f_2 {
    public final ScreenState model;
    public final UpdateViewModel store;
    public final p0.y0_2 expandedState;
    public final Context context;
    public final p0.y0_2 updatingState;

    public JournalCardContent(ScreenState screenState, UpdateViewModel updateViewModel, p0.y0_2 expandedState, Context context, p0.y0_2 updatingState) {
        this.model = screenState;
        this.store = updateViewModel;
        this.expandedState = expandedState;
        this.context = context;
        this.updatingState = updatingState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 cardScope = (t.t_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$AppCard");
        // The body runs only when N returns true. The second argument is false only when bit 0x10
        // of changed is set and bit 0x01 is clear: changed 16 gives 16 & 17 = 16, which passes
        // false, while changed 0 or 17 passes true. Otherwise only Q is called.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            // The value from K is compared with the empty marker p0.k_2.a. Only on a match is a
            // new StateToggle over expandedState built and passed to e0; later passes use whatever
            // K returns.
            Object toggleAction = composer.K();
            p0.y0_2 expanded = expandedState;
            p0.t0_2 emptySlot = p0.k_2.a;
            if (toggleAction == emptySlot) {
                toggleAction = new actions.StateToggle(expanded, 9);
                composer.e0(toggleAction);
            }
            b1.p_2 headerModifier = androidx.compose.foundation.a_2.d(fillModifier, false, null, (v4.a_2) toggleAction, 15);
            b1.g_2 verticalCenter = b1.c_2.o;
            t.c_2 horizontalStart = t.j_2.a;
            t.m0_2 headerPolicy = t.l0_2.a(horizontalStart, verticalCenter, composer, 48);
            int headerKeyHash = Long.hashCode(composer.R);
            p0.j1_2 headerLocals = composer.l();
            b1.p_2 headerNodeModifier = b1.a_2.c(headerModifier, composer);
            a2.i_2.a.getClass();
            a2.g0_2 nodeConstructor = a2.h_2.b;
            // When the flag Q is set, nodeConstructor is passed to k; otherwise h0 is called. The
            // measure policy, locals, key hash and modifier are then written in that order, and
            // the key hash only when Q is set or the value from K differs. The buttons row and the
            // auto-send row below repeat the same sequence.
            composer.X();
            if (composer.Q) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }
            a2.g_2 setMeasurePolicy = a2.h_2.e;
            p0.b_2.s(headerPolicy, composer, setMeasurePolicy);
            a2.g_2 setLocals = a2.h_2.d;
            p0.b_2.s(headerLocals, composer, setLocals);
            a2.g_2 setKeyHash = a2.h_2.f;
            if (composer.Q || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                a2.c_2.p(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(headerNodeModifier, composer, setModifier);
            VpnScreens.SectionIcon(a.a_2.A(), 46, 0L, composer, 48, 4);
            t.d_2.a(androidx.compose.foundation.layout.c_2.j(12), composer);
            l2_2 localTypography = q2_2.a;
            l2.m0_2 titleStyle = ((p2_2) composer.j(localTypography)).h;
            b1.p_2 titleModifier = t.n0_2.a();
            k2_2 expandedValue = expanded;
            m0.l2_2.b("Диагностика и журнал",
                    titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131068);
            o1.e_2 chevronIcon;
            // Each chevron vector is built on first use and kept in a static field, so later
            // passes only read the cached icon. The content description follows the same expanded
            // flag.
            if ((Boolean) expandedValue.getValue()) {
                chevronIcon = f6.l_2.c;
                if (chevronIcon == null) {
                    o1.d_2 iconBuilder = new o1.d_2("Rounded.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o1.g0_2.a;
                    i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(11.29F, 8.71F);
                    path.h(6.7F, 13.3F);
                    path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.h(12.0F, 10.83F);
                    path.i(3.88F, 3.88F);
                    path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.h(12.7F, 8.71F);
                    path.e(-0.38F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.c();
                    o1.d_2.a(iconBuilder, path.a, fill);
                    chevronIcon = iconBuilder.b();
                    f6.l_2.c = chevronIcon;
                }
            } else {
                chevronIcon = s1.c_2.j;
                if (chevronIcon == null) {
                    o1.d_2 iconBuilder = new o1.d_2("Rounded.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = o1.g0_2.a;
                    i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(15.88F, 9.29F);
                    path.h(12.0F, 13.17F);
                    path.h(8.12F, 9.29F);
                    path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.i(4.59F, 4.59F);
                    path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.i(4.59F, -4.59F);
                    path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.e(-0.39F, -0.38F, -1.03F, -0.39F, -1.42F, 0.0F);
                    path.c();
                    o1.d_2.a(iconBuilder, path.a, fill);
                    chevronIcon = iconBuilder.b();
                    s1.c_2.j = chevronIcon;
                }
            }
            m0.n0_2.b(chevronIcon,
                    ((Boolean) expandedValue.getValue()).booleanValue() ? "Свернуть" : "Развернуть", null, 0L, composer, 0, 12);
            // Each X call in this method is matched by a q(true) on the same path, and each V call
            // by a q(false).
            composer.q(true);
            if ((Boolean) expandedValue.getValue()) {
                // The expanded and collapsed branches call V with different constants, and both
                // are balanced by the q(false) after the if.
                composer.V(1413777426);
                l2_2 localColors = m0.a0_2.a;
                m0.l2_2.b("Локальный журнал событий и вызовов (до 500 событий, без персональных данных):",
                        null, ((m0.z_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                float spacing = 8;
                t.m0_2 buttonsPolicy = t.l0_2.a(t.j_2.g(spacing), b1.c_2.n, composer, 6);
                int buttonsKeyHash = Long.hashCode(composer.R);
                p0.j1_2 buttonsLocals = composer.l();
                b1.p_2 buttonsNodeModifier = b1.a_2.c(fillModifier, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(nodeConstructor);
                } else {
                    composer.h0();
                }
                p0.b_2.s(buttonsPolicy, composer, setMeasurePolicy);
                p0.b_2.s(buttonsLocals, composer, setLocals);
                if (composer.Q || !Intrinsics.areEqual(composer.K(), buttonsKeyHash)) {
                    a2.c_2.p(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                p0.b_2.s(buttonsNodeModifier, composer, setModifier);
                UpdateViewModel viewModel = this.store;
                // The action is rebuilt only when h(viewModel) returns true or the slot still
                // holds the empty marker.
                boolean viewModelChanged = composer.h(viewModel);
                Object storeAction = composer.K();
                if (viewModelChanged || storeAction == emptySlot) {
                    storeAction = new NavigationAction2(viewModel, 3);
                    composer.e0(storeAction);
                }
                v4.a_2 onStoreAction = (v4.a_2) storeAction;
                b1.p_2 firstButtonModifier = t.n0_2.a();
                float verticalPadding = 4;
                // Both buttons use horizontal padding 8 and vertical padding 4, and differ only in
                // their action and content lambda.
                m0.s1_2.g(onStoreAction, firstButtonModifier, false, null, null, null, new t.h0_2(spacing, verticalPadding, spacing, verticalPadding), UpdateManager.lambda1262450796, composer, 817889280, 380);
                boolean viewModelChangedAgain = composer.h(viewModel);
                Context context = this.context;
                // The non-short-circuit | makes both h calls run on every pass, so the number of h
                // calls never depends on the first result. The action is rebuilt when either check
                // returns true.
                boolean contextActionChanged = viewModelChangedAgain | composer.h(context);
                Object contextAction = composer.K();
                if (contextActionChanged || contextAction == emptySlot) {
                    contextAction = new app.util.MultiCaseAction(8, viewModel, context);
                    composer.e0(contextAction);
                }
                m0.s1_2.g((v4.a_2) contextAction, t.n0_2.a(), false, null, null, null, new t.h0_2(spacing, verticalPadding, spacing, verticalPadding), UpdateManager.lambda1207133461, composer,
                        817889280, 380);
                composer.q(true);
                // Exactly one of the log list or the empty hint is shown, each inside its own V
                // call closed by q(false).
                ScreenState state = model;
                Collection events = state.logs;
                boolean busy = state.busy;
                if (!events.isEmpty()) {
                    composer.V(1414906415);
                    // The list content captures the whole state through DispatchLambda kind 6 and
                    // is passed through x0.h_2.d.
                    c2.a(a.a_2.r(androidx.compose.foundation.layout.c_2.d(fillModifier, 0.0F, 240, 1), x.e_2.a(spacing)), null,
                            ((m0.z_2) composer.j(localColors)).r, 0L, 0.0F, 0.0F, null, x0.h_2.d(930253452, new app.ui.lambda.DispatchLambda(6, state), composer), composer,
                            12582912, 122);
                    composer.q(false);
                } else {
                    composer.V(1416154909);
                    l2.m0_2 hintStyle = ((p2_2) composer.j(localTypography)).l;
                    m0.l2_2.b("Журнал пуст (нажмите «Обновить»)",
                            null, ((m0.z_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    composer.q(false);
                }
                t.m0_2 autoSendPolicy = t.l0_2.a(horizontalStart, verticalCenter, composer, 48);
                int autoSendKeyHash = Long.hashCode(composer.R);
                p0.j1_2 autoSendLocals = composer.l();
                b1.p_2 autoSendNodeModifier = b1.a_2.c(fillModifier, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(nodeConstructor);
                } else {
                    composer.h0();
                }
                p0.b_2.s(autoSendPolicy, composer, setMeasurePolicy);
                p0.b_2.s(autoSendLocals, composer, setLocals);
                if (composer.Q || !Intrinsics.areEqual(composer.K(), autoSendKeyHash)) {
                    a2.c_2.p(autoSendKeyHash, composer, autoSendKeyHash, setKeyHash);
                }
                p0.b_2.s(autoSendNodeModifier, composer, setModifier);
                m0.l2_2.b("Автоотправка каждые 24 часа",
                        t.n0_2.a(), 0L, 0L, p2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                // The toggle shows diagnosticConsent and is enabled only while the state is not
                // busy. Its change handler captures viewModel and updatingState but is rebuilt
                // only when h(viewModel) returns true.
                boolean autoSend = state.diagnosticConsent;
                boolean autoSendChanged = composer.h(viewModel);
                Object autoSendAction = composer.K();
                p0.y0_2 updating = this.updatingState;
                if (autoSendChanged || autoSendAction == emptySlot) {
                    autoSendAction = new i5.d_2(9, viewModel, updating);
                    composer.e0(autoSendAction);
                }
                v4.c_2 onAutoSendChange = (v4.c_2) autoSendAction;
                boolean enabled = !busy;
                androidx.compose.material3.a_2.a(autoSend, onAutoSendChange, null, enabled, null, composer, 0, 108);
                composer.q(true);
                // This button comes after the auto-send row's q(true), so it sits beside that row
                // rather than inside it, and it shares the toggle's enabled flag. Its action
                // depends on both state and viewModel, so a different ScreenState yields a new
                // NavigationAction.
                boolean screenActionChanged = composer.h(state) | composer.h(viewModel);
                Object screenAction = composer.K();
                if (screenActionChanged || screenAction == emptySlot) {
                    screenAction = new NavigationAction(state, viewModel, (p0.MutableState) updating, 1);
                    composer.e0(screenAction);
                }
                m0.s1_2.h((v4.a_2) screenAction, null, enabled, null, null, null, UpdateManager.lambdaNeg855587675, composer, 805306368, 506);
                // A null diagnosticStatus still calls V, with a constant one less than the
                // non-null branch, so both paths are balanced by the q(false) below.
                String status = state.diagnosticStatus;
                if (status == null) {
                    composer.V(1416826368);
                } else {
                    composer.V(1416826369);
                    m0.l2_2.b(status, null, ((m0.z_2) composer.j(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262138);
                }
                composer.q(false);
            } else {
                // When collapsed, V is still called here so that the q(false) after the if has a
                // matching call on this path too.
                composer.V(1382832389);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
