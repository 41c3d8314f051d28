/*
 * Card body callback that lays out one available update. The outer column holds a row with a text
 * column and an install button, then a row of action buttons, a block shown according to visible,
 * an optional status line and an optional progress element. Each container repeats one sequence on
 * the composer: read a key hash and local map, call X, then k or h0, then set policy, local map,
 * key and modifier. Its children follow, and q(true) ends it. The expanded flag feeds both the
 * install and update buttons.
 */
package app.update3;

import layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.StateToggle;
import app.update2.TaggedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UpdateCard implements Function2 {
    public final boolean expanded;
    public final ScreenState state;
    public final AppUpdate info;
    public final Function0 onOpen;
    public final Function0 onInstall;
    public final Function0 onCancel;
    public final p0.y0_2 visible;

    public UpdateCard(boolean expanded, ScreenState state, AppUpdate info, Function0 onOpen, Function0 onInstall, Function0 onCancel, p0.y0_2 visible) {
        this.expanded = expanded;
        this.state = state;
        this.info = info;
        this.onOpen = onOpen;
        this.onInstall = onInstall;
        this.onCancel = onCancel;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p0.p_2 owner = (p0.p_2) composer;
        int changedFlags = (Integer) changed;
        // This uses mask 3 where the button callbacks use 0x11. The second argument is false only
        // when the two low bits equal exactly 2: changed 2 gives false, while 0, 1 or 3 give true.
        if (owner.N(changedFlags & 1, (changedFlags & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float verticalPadding = 4;
            // Padding values are 12 and 4. verticalPadding is reused later in the status text
            // modifier.
            b1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(fillMaxWidth, 12, verticalPadding);
            t.h_2 columnArrangement = t.j_2.c;
            b1.f_2 columnAlignment = b1.c_2.q;
            t.s_2 columnPolicy = t.q_2.a(columnArrangement, columnAlignment, owner, 0);
            int keyHash = Long.hashCode(owner.R);
            p0.j1_2 localMap = owner.l();
            b1.p_2 columnModifier = b1.a_2.c(paddedModifier, owner);
            a2.i_2.a.getClass();
            a2.g0_2 nodeFactory = a2.h_2.b;
            // When owner.Q is true, k receives nodeFactory; otherwise h0 runs. The four setter
            // constants read from a2.h_2 are reused by each nested container below.
            owner.X();
            if (owner.Q) {
                owner.k(nodeFactory);
            } else {
                owner.h0();
            }
            a2.g_2 setMeasurePolicy = a2.h_2.e;
            p0.b_2.s(columnPolicy, owner, setMeasurePolicy);
            a2.g_2 setLocalMap = a2.h_2.d;
            p0.b_2.s(localMap, owner, setLocalMap);
            a2.g_2 setCompositeKey = a2.h_2.f;
            // The key is passed through c_2.p only when Q is true or the value from K differs from
            // keyHash. A matching key skips that call.
            if (owner.Q || !Intrinsics.areEqual(owner.K(), keyHash)) {
                a2.c_2.p(keyHash, owner, keyHash, setCompositeKey);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(columnModifier, owner, setModifier);
            b1.g_2 rowAlignment = b1.c_2.o;
            t.m0_2 rowPolicy = t.l0_2.a(t.j_2.a, rowAlignment, owner, 48);
            int rowKeyHash = Long.hashCode(owner.R);
            p0.j1_2 rowLocalMap = owner.l();
            b1.m_2 emptyModifier = b1.m_2.a;
            b1.p_2 rowModifier = b1.a_2.c(emptyModifier, owner);
            owner.X();
            if (owner.Q) {
                owner.k(nodeFactory);
            } else {
                owner.h0();
            }
            p0.b_2.s(rowPolicy, owner, setMeasurePolicy);
            p0.b_2.s(rowLocalMap, owner, setLocalMap);
            if (owner.Q || !Intrinsics.areEqual(owner.K(), rowKeyHash)) {
                a2.c_2.p(rowKeyHash, owner, rowKeyHash, setCompositeKey);
            }
            p0.b_2.s(rowModifier, owner, setModifier);
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true gives the text column the width left in the row beside the
            // install button.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            t.s_2 textColumnPolicy = t.q_2.a(columnArrangement, columnAlignment, owner, 0);
            int textKeyHash = Long.hashCode(owner.R);
            p0.j1_2 textLocalMap = owner.l();
            b1.p_2 textModifier = b1.a_2.c(weightElement, owner);
            owner.X();
            if (owner.Q) {
                owner.k(nodeFactory);
            } else {
                owner.h0();
            }
            p0.b_2.s(textColumnPolicy, owner, setMeasurePolicy);
            p0.b_2.s(textLocalMap, owner, setLocalMap);
            if (owner.Q || !Intrinsics.areEqual(owner.K(), textKeyHash)) {
                a2.c_2.p(textKeyHash, owner, textKeyHash, setCompositeKey);
            }
            p0.b_2.s(textModifier, owner, setModifier);
            AppUpdate info = this.info;
            // The title is "Обновление" (update) followed by the version string; for example,
            // version "1.2" gives "Обновление 1.2".
            String title = "Обновление " + info.version;
            p0.l2_2 typographyKey = m0.q2_2.a;
            l2.m0_2 titleStyle = ((m0.p2_2) owner.j(typographyKey)).i;
            p0.l2_2 colorSchemeKey = m0.a0_2.a;
            m0.l2_2.b(title, null, ((m0.z_2) owner.j(colorSchemeKey)).d, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, owner, 0, 0, 131066);
            String highlight = (String) CollectionsKt.firstOrNull(info.highlights);
            // Only the first highlight is shown. An empty list makes firstOrNull return null, and
            // a fixed sentence about a new version that keeps settings is used instead.
            String summary = highlight == null ? "Новая версия с улучшениями и сохранением настроек." : highlight;
            l2.m0_2 bodyStyle = ((m0.p2_2) owner.j(typographyKey)).l;
            m0.l2_2.b(summary, null, ((m0.z_2) owner.j(colorSchemeKey)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, owner, 0, 24960, 110586);
            // This q(true) ends the text column. The one after the install button ends the row
            // that holds both.
            owner.q(true);
            boolean expanded = this.expanded;
            x0.c_2 installContent = UpdateManager.lambdaNeg1041055877;
            // The install button gets !expanded as its third argument, the same flag that also
            // gates the update button below.
            m0.s1_2.e(this.onInstall, null, !expanded, null, null, installContent, owner, 1572864, 58);
            owner.q(true);
            t.m0_2 actionsPolicy = t.l0_2.a(t.j_2.g(8), rowAlignment, owner, 54);
            int actionsKeyHash = Long.hashCode(owner.R);
            p0.j1_2 actionsLocalMap = owner.l();
            b1.p_2 actionsModifier = b1.a_2.c(emptyModifier, owner);
            owner.X();
            if (owner.Q) {
                owner.k(nodeFactory);
            } else {
                owner.h0();
            }
            p0.b_2.s(actionsPolicy, owner, setMeasurePolicy);
            p0.b_2.s(actionsLocalMap, owner, setLocalMap);
            if (owner.Q || !Intrinsics.areEqual(owner.K(), actionsKeyHash)) {
                a2.c_2.p(actionsKeyHash, owner, actionsKeyHash, setCompositeKey);
            }
            p0.b_2.s(actionsModifier, owner, setModifier);
            ScreenState state = this.state;
            // The result is true only when the card is not expanded and no check is running; for
            // example, expanded false with checkingUpdates true gives false.
            boolean updateEnabled = !expanded && !state.checkingUpdates;
            float horizontalButtonPadding = 14;
            float verticalButtonPadding = 6;
            // The same 14 and 6 values are passed twice, in the order 14, 6, 14, 6.
            t.h0_2 buttonPadding = new t.h0_2(horizontalButtonPadding, verticalButtonPadding, horizontalButtonPadding, verticalButtonPadding);
            // Kind 0 of ButtonLabel is used, so the text is the short form with the style read
            // from the composer. The button itself calls onCancel.
            x0.c_2 updateLabel = x0.h_2.d(-1203362428, new ButtonLabel(state, 0), owner);
            m0.s1_2.b(this.onCancel, null, updateEnabled, null, null, null, null, buttonPadding, updateLabel, owner, 817889280, 378);
            p0.y0_2 visible = this.visible;
            boolean visibleChanged = owner.f(visible);
            Object toggle = owner.K();
            p0.t0_2 emptyValue = p0.k_2.a;
            // The StateToggle is rebuilt and stored through e0 only when owner.f(visible) is true
            // or the cached value from K is the p0.k_2.a marker. Otherwise the stored instance is
            // reused.
            if (visibleChanged || toggle == emptyValue) {
                toggle = new StateToggle(visible, 11);
                owner.e0(toggle);
            }
            m0.s1_2.h((Function0) toggle, null, false, null, null, null, x0.h_2.d(1840660561, new TaggedLambda(3, visible), owner), owner, 805306368, 510);
            owner.q(true);
            // The current Boolean of visible is read on each invocation and passed along with the
            // TaggedLambda(4, info) content.
            androidx.compose.animation.a_2.b((Boolean) visible.getValue(), null, null, null, null, x0.h_2.d(-920292271, new TaggedLambda(4, info), owner), owner, 1572870);
            // The status line is skipped while it only repeats the plain "version available" text.
            String status = state.updateStatus;
            // A null status with expanded and updateReady both false takes the else branch. So
            // does a status equal to "Доступна версия 1.2." for version 1.2.
            if (expanded || state.updateReady || (status != null && !status.equals("Доступна версия " + info.version + "."))) {
                // Each branch calls V with its own constant and ends with q(false), so every path
                // makes the same paired calls.
                owner.V(1348916395);
                String statusText = state.updateStatus;
                // The status can still be null here, for example when expanded is true; then no
                // text is emitted.
                if (statusText == null) {
                    owner.V(-1133264714);
                    owner.q(false);
                } else {
                    owner.V(-1133264713);
                    l2.m0_2 statusStyle = ((m0.p2_2) owner.j(typographyKey)).l;
                    long statusColor = ((m0.z_2) owner.j(colorSchemeKey)).s;
                    m0.l2_2.b(statusText, androidx.compose.foundation.layout.b_2.f(emptyModifier, 0.0f, verticalPadding, 1), statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, owner, 48, 0, 131064);
                    owner.q(false);
                }
                owner.q(false);
            } else {
                owner.V(-1137177719);
                owner.q(false);
            }
            // Only one element is emitted, and downloading is checked before installing or
            // checking. The download case passes a ProgressSupplier to m0.q1_2.a and adds an
            // onOpen button. The other case calls m0.q1_2.b with no supplier.
            if (state.downloadingUpdate) {
                owner.V(-1133034259);
                boolean stateChanged = owner.h(state);
                Object progress = owner.K();
                // The supplier is cached like the toggle and rebuilt when owner.h(state) is true
                // or nothing is cached. Because it reads the state it captured, a new state needs
                // a new supplier.
                if (stateChanged || progress == emptyValue) {
                    progress = new ProgressSupplier(state, 0);
                    owner.e0(progress);
                }
                m0.q1_2.a((Function0) progress, fillMaxWidth, 0L, 0L, 0, 0.0f, null, owner, 48);
                x0.c_2 openContent = UpdateManager.lambdaNeg828000593;
                m0.s1_2.h(this.onOpen, null, false, null, null, null, openContent, owner, 805306368, 510);
                owner.q(false);
            } else if (state.installingUpdate || state.checkingUpdates) {
                owner.V(1348933321);
                m0.q1_2.b(fillMaxWidth, 0L, 0L, 0, 0.0f, owner, 6);
                owner.q(false);
            } else {
                owner.V(-1137177719);
                owner.q(false);
            }
            // This final q(true) ends the outer column started at the top.
            owner.q(true);
        } else {
            owner.Q();
        }
        return Unit.INSTANCE;
    }
}
