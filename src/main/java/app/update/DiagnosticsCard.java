/*
 * Builds the contents of a collapsible card titled "Diagnostics and log". c emits a header row
 * with a badge, the title and a chevron. While expandedState is true, it also emits refresh and
 * share buttons, the log lines or an empty-log hint, an auto-send switch row, a send button and an
 * optional status message. Each action object is built from callbacks, context, uiState and
 * retryState and stored with e0, so later passes can reuse it. The X()/q(true) pairs and the
 * V/q(false) pairs must stay balanced on every path.
 */
package app.update;

import actions.ContextActionLambda;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import content.StateContentLambda;

import java.util.Collection;

import lorraro.CallbackLambda;

import m0.b2_2;
import m0.o2_2;
import m0.p2_2;
import m0.s1_2;

import p0.j2_2;
import p0.k2_2;

import toggles.StateLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiagnosticsCard implements v4.f_2 {
    /**
     * Supplies logLines, busy, autoSendEnabled and statusMessage. The log content lambda and the
     * send action also capture it.
     */
    public final UiState uiState;
    public final AppViewModel callbacks;
    /**
     * Read through getValue() as a Boolean to choose the chevron, its label and whether the
     * expanded section appears. The header toggle captures it.
     */
    public final p0.x0_2 expandedState;
    public final Context context;
    public final p0.x0_2 retryState;

    public DiagnosticsCard(UiState uiState, AppViewModel callbacks, p0.x0_2 expandedState, Context context, p0.x0_2 retryState) {
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.expandedState = expandedState;
        this.context = context;
        this.retryState = retryState;
    }

    @Override // v4.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        t.s_2 AppCard = (t.s_2) obj;
        p0.p_2 composer = (p0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
        // intValue & 17 keeps bits 0 and 4. For 16 the second argument is false and the first is
        // 0; for 17 both arguments signal set bits. When N returns false, only Q runs.
        if (composer.N(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Object toggle = composer.K();
            p0.x0_2 expanded = this.expandedState;
            p0.s0_2 empty = p0.k_2.a;
            // Creation depends only on K() returning the empty marker. No input is compared here,
            // unlike the actions below, so the first StateLambda stored is reused.
            if (toggle == empty) {
                toggle = new StateLambda(expanded, 8);
                composer.e0(toggle);
            }
            // Header row: tapping it expands or collapses the card
            b1.p_2 headerModifier = androidx.compose.foundation.a_2.d(fillElement, false, null, (v4.a_2) toggle, 15);
            b1.g_2 verticalAlignment = b1.c_2.o;
            t.b_2 horizontalArrangement = t.i_2.a;
            t.l0_2 headerPolicy = t.k0.a(horizontalArrangement, verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.R);
            p0.i1_2 headerLocals = composer.l();
            b1.p_2 headerMaterialized = b1.a_2.c(headerModifier, composer);
            a2.i_2.a.getClass();
            a2.g0_2 nodeFactory = a2.h_2.b;
            // Each X() below follows the same order: k(nodeFactory) when Q is set, else h0(), then
            // the policy, locals, hash and modifier setters. Each X() is matched later by a
            // q(true), at 182, 224 and 266.
            composer.X();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            a2.g_2 setMeasurePolicy = a2.h_2.e;
            p0.b_2.s(headerPolicy, composer, setMeasurePolicy);
            a2.g_2 setLocals = a2.h_2.d;
            p0.b_2.s(headerLocals, composer, setLocals);
            a2.g_2 setHash = a2.h_2.f;
            // The hash setter runs only when Q is set or K() differs from the boxed hash. For
            // example, a stored 42 with a new hash of 42 skips it.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(headerHash))) {
                a2.c_2.p(headerHash, composer, headerHash, setHash);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(headerMaterialized, composer, setModifier);
            IconComponents.iconBadge(y4.a_2.z(), 46, 0L, composer, 48, 4);
            t.c_2.a(androidx.compose.foundation.layout.c_2.j(12), composer);
            k2_2 typographyLocal = p2_2.a;
            l2.m0_2 titleStyle = ((o2_2) composer.j(typographyLocal)).h;
            b1.p_2 titleModifier = t.m0_2.a();
            j2_2 expandedValue = expanded;
            m0.k2_2.b("Диагностика и журнал", titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131068);
            o1.e_2 chevron;
            // True selects the ExpandLess icon and the "collapse" label; false selects ExpandMore
            // and "expand".
            if ((Boolean) expandedValue.getValue()) {
                // The icon is built only while this static field is null and is then stored back.
                // Later passes reuse it instead of replaying the path steps.
                chevron = f6.d_2.b;
                if (chevron == null) {
                    o1.d_2 builder = new o1.d_2("Rounded.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = o1.g0_2.a;
                    i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(11.29f, 8.71f);
                    path.h(6.7f, 13.3f);
                    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.h(12.0f, 10.83f);
                    path.i(3.88f, 3.88f);
                    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.h(12.7f, 8.71f);
                    path.e(-0.38f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.c();
                    o1.d_2.a(builder, path.a, fill);
                    chevron = builder.b();
                    f6.d_2.b = chevron;
                }
            } else {
                // This is the same build-and-store pattern as above, using its own static field.
                chevron = f6.l_2.g;
                if (chevron == null) {
                    o1.d_2 builder = new o1.d_2("Rounded.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = o1.g0_2.a;
                    i1.l0_2 fill = new i1.l0_2(i1.r_2.b);
                    o1.f_2 path = new o1.f_2(0);
                    path.j(15.88f, 9.29f);
                    path.h(12.0f, 13.17f);
                    path.h(8.12f, 9.29f);
                    path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.i(4.59f, 4.59f);
                    path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.i(4.59f, -4.59f);
                    path.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.e(-0.39f, -0.38f, -1.03f, -0.39f, -1.42f, 0.0f);
                    path.c();
                    o1.d_2.a(builder, path.a, fill);
                    chevron = builder.b();
                    f6.l_2.g = chevron;
                }
            }
            m0.n0_2.b(chevron, ((Boolean) expandedValue.getValue()).booleanValue() ? "Свернуть" : "Развернуть", null, 0L, composer, 0, 12);
            // This is the partner of the header's X() call, so the badge, title and chevron all
            // fall between the two.
            composer.q(true);
            if ((Boolean) expandedValue.getValue()) {
                // Each branch of this if/else passes its own key to V. The single q(false) after
                // the else balances either branch, and nested V calls carry their own q(false).
                composer.V(1413777426);
                k2_2 colorSchemeLocal = m0.a0_2.a;
                // The intro text says the log is local, holds up to 500 events and calls, and
                // contains no personal data. Its color is s from colorSchemeLocal.
                m0.k2_2.b("Локальный журнал событий и вызовов (до 500 событий, без персональных данных):", null, ((m0.z_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                float spacing = 8;
                // Spacing 8 separates the buttons. With verticalPadding 4, both buttons get
                // padding of (8, 4, 8, 4).
                t.l0_2 buttonRowPolicy = t.k0.a(t.i_2.g(spacing), b1.c_2.n, composer, 6);
                int buttonRowHash = Long.hashCode(composer.R);
                p0.i1_2 buttonRowLocals = composer.l();
                b1.p_2 buttonRowMaterialized = b1.a_2.c(fillElement, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                p0.b_2.s(buttonRowPolicy, composer, setMeasurePolicy);
                p0.b_2.s(buttonRowLocals, composer, setLocals);
                if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(buttonRowHash))) {
                    a2.c_2.p(buttonRowHash, composer, buttonRowHash, setHash);
                }
                p0.b_2.s(buttonRowMaterialized, composer, setModifier);
                AppViewModel viewModel = this.callbacks;
                // The refresh action is rebuilt when h reports that viewModel changed or K() gives
                // the empty marker. Otherwise the stored ViewModelAction is reused.
                boolean viewModelChanged = composer.h(viewModel);
                Object refreshAction = composer.K();
                if (viewModelChanged || refreshAction == empty) {
                    refreshAction = new ViewModelAction(viewModel, 3);
                    composer.e0(refreshAction);
                }
                v4.a_2 onRefresh = (v4.a_2) refreshAction;
                b1.p_2 refreshModifier = t.m0_2.a();
                float verticalPadding = 4;
                s1_2.g(onRefresh, refreshModifier, false, null, null, null, new t.g0_2(spacing, verticalPadding, spacing, verticalPadding), LogComposables.refreshContent, composer, 817889280, 380);
                boolean viewModelChangedForShare = composer.h(viewModel);
                Context context = this.context;
                // Using | instead of || makes h run on both viewModel and context on every pass. A
                // change in either rebuilds the share action.
                boolean shareInputsChanged = viewModelChangedForShare | composer.h(context);
                Object shareAction = composer.K();
                if (shareInputsChanged || shareAction == empty) {
                    shareAction = new ContextActionLambda(8, viewModel, context);
                    composer.e0(shareAction);
                }
                s1_2.g((v4.a_2) shareAction, t.m0_2.a(), false, null, null, null, new t.g0_2(spacing, verticalPadding, spacing, verticalPadding), LogComposables.shareContent, composer, 817889280, 380);
                composer.q(true);
                UiState state = this.uiState;
                // logLines must be non-null because isEmpty is called on it.
                Collection logLines = state.logLines;
                boolean busy = state.busy;
                if (!logLines.isEmpty()) {
                    composer.V(1414906415);
                    // The log surface uses fillElement passed through c_2.d with 240 and a.a_2.o
                    // with x.e_2.a(8), takes color r from the scheme, and gets a content lambda
                    // that captures the whole state.
                    b2_2.a(a.a_2.o(androidx.compose.foundation.layout.c_2.d(fillElement, 0.0f, 240, 1), x.e_2.a(spacing)), null, ((m0.z_2) composer.j(colorSchemeLocal)).r, 0L, 0.0f, 0.0f, null, x0.h_2.d(930253452, new StateContentLambda(6, state), composer), composer, 12582912, 122);
                    composer.q(false);
                } else {
                    composer.V(1416154909);
                    l2.m0_2 emptyStyle = ((o2_2) composer.j(typographyLocal)).l;
                    // The hint reads "Log is empty (tap Refresh)" and uses typography style l and
                    // color s.
                    m0.k2_2.b("Журнал пуст (нажмите «Обновить»)", null, ((m0.z_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer, 6, 0, 131066);
                    composer.q(false);
                }
                t.l0_2 autoSendRowPolicy = t.k0.a(horizontalArrangement, verticalAlignment, composer, 48);
                int autoSendRowHash = Long.hashCode(composer.R);
                p0.i1_2 autoSendRowLocals = composer.l();
                b1.p_2 autoSendRowMaterialized = b1.a_2.c(fillElement, composer);
                composer.X();
                if (composer.Q) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                p0.b_2.s(autoSendRowPolicy, composer, setMeasurePolicy);
                p0.b_2.s(autoSendRowLocals, composer, setLocals);
                if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(autoSendRowHash))) {
                    a2.c_2.p(autoSendRowHash, composer, autoSendRowHash, setHash);
                }
                p0.b_2.s(autoSendRowMaterialized, composer, setModifier);
                m0.k2_2.b("Автоотправка каждые 24 часа", t.m0_2.a(), 0L, 0L, p2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076);
                boolean autoSendEnabled = state.autoSendEnabled;
                boolean viewModelChangedForSwitch = composer.h(viewModel);
                Object switchCallback = composer.K();
                p0.x0_2 retry = this.retryState;
                // This callback is rebuilt only on a viewModel change or the empty marker. retry
                // is captured but not compared, so a new retryState alone keeps the old callback.
                if (viewModelChangedForSwitch || switchCallback == empty) {
                    switchCallback = new CallbackLambda(9, viewModel, retry);
                    composer.e0(switchCallback);
                }
                v4.c_2 onCheckedChange = (v4.c_2) switchCallback;
                // The same enabled value goes to the switch and the send button. For example, busy
                // true gives false to both.
                boolean enabled = !busy;
                androidx.compose.material3.a_2.a(autoSendEnabled, onCheckedChange, null, enabled, null, composer, 0, 108);
                composer.q(true);
                // The send action's inputs are state and viewModel, combined with | so both h
                // calls always run. retry is captured but not compared.
                boolean sendInputsChanged = composer.h(state) | composer.h(viewModel);
                Object sendAction = composer.K();
                if (sendInputsChanged || sendAction == empty) {
                    sendAction = new ServiceAction(state, viewModel, retry, 1);
                    composer.e0(sendAction);
                }
                s1_2.h((v4.a_2) sendAction, null, enabled, null, null, null, LogComposables.sendContent, composer, 805306368, 506);
                // Null and non-null statusMessage use two adjacent V keys. Text appears only when
                // the message is non-null, and the q(false) after the if/else balances either key.
                String statusMessage = state.statusMessage;
                if (statusMessage == null) {
                    composer.V(1416826368);
                } else {
                    composer.V(1416826369);
                    m0.k2_2.b(statusMessage, null, ((m0.z_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
                composer.q(false);
            } else {
                // On the collapsed path only this V is emitted, balanced by the q(false) below.
                composer.V(1386472037);
            }
            composer.q(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
