/*
 * Lays out the update card as an outer column holding a top row and an actions row, followed by an
 * animated block, a status message and a progress area. The top row pairs a weighted text column,
 * showing the version title and one summary line, with an icon button; the actions row holds the
 * primary button and a button built from expandedState. actionsDisabled and the ScreenState flags
 * decide which buttons are enabled, whether the message shows and which progress element appears.
 * All state arrives through the constructor and d keeps none of its own.
 */
package app.update;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import m0.o2_2;
import m0.p2_2;
import m0.s1_2;

import p0.k2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class UpdateBanner implements v4.e_2 {

    /**
     * When true, disables the icon and primary buttons and also lets a non-null status message
     * show even when it repeats the available version.
     */
    public final boolean actionsDisabled;

    public final ScreenState screenState;

    public final AppUpdate appUpdate;

    public final v4.a_2 onAvailableAction;

    public final v4.a_2 onIconAction;

    public final v4.a_2 onPrimaryAction;

    /**
     * Its value decides whether the animated block shows; the toggle button's callback and content
     * are both built from this holder.
     */
    public final p0.x0_2 expandedState;

    public UpdateBanner(boolean actionsDisabled, ScreenState screenState, AppUpdate appUpdate, v4.a_2 onAvailableAction, v4.a_2 onIconAction, v4.a_2 onPrimaryAction, p0.x0_2 expandedState) {
        this.actionsDisabled = actionsDisabled;
        this.screenState = screenState;
        this.appUpdate = appUpdate;
        this.onAvailableAction = onAvailableAction;
        this.onIconAction = onIconAction;
        this.onPrimaryAction = onPrimaryAction;
        this.expandedState = expandedState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        int changed = (Integer) obj2;
        // If N fails on the mask bits, only Q runs and none of the banner is emitted.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // smallPadding is reused below as the message's padding, so changing it affects both.
            float smallPadding = 4;
            b1.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(fillElement, 12, smallPadding);
            t.g_2 top = t.i_2.c;
            b1.f_2 start = b1.c_2.q;
            t.r_2 columnPolicy = t.p_2.a(top, start, composer, 0);
            // Every layout block repeats this sequence: policy, hash from composer.R, locals and
            // modifier are taken first, then X, then k or h0 depending on composer.Q, then the
            // policy, locals, hash and modifier setters; four blocks are opened this way, each
            // paired with a later q(true).
            int columnHash = Long.hashCode(composer.R);
            p0.i1_2 columnLocals = composer.l();
            b1.p_2 columnModifier = b1.a_2.c(paddedModifier, composer);
            a2.g0_2 nodeConstructor = a2.h_2.b;
            composer.X();
            if (composer.Q) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }
            a2.g_2 setPolicy = a2.h_2.e;
            p0.b_2.s(columnPolicy, composer, setPolicy);
            a2.g_2 setLocals = a2.h_2.d;
            p0.b_2.s(columnLocals, composer, setLocals);
            a2.g_2 setHash = a2.h_2.f;
            // The hash setter is skipped when composer.Q is false and K already equals columnHash,
            // so an unchanged hash is not written again.
            if (composer.Q || !Intrinsics.areEqual(composer.K(), columnHash)) {
                a2.c_2.p(columnHash, composer, columnHash, setHash);
            }
            a2.g_2 setModifier = a2.h_2.c;
            p0.b_2.s(columnModifier, composer, setModifier);
            b1.g_2 centerVertically = b1.c_2.o;
            t.l0_2 rowPolicy = t.k0.a(t.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.R);
            p0.i1_2 rowLocals = composer.l();
            b1.m_2 baseModifier = b1.m_2.a;
            b1.p_2 rowModifier = b1.a_2.c(baseModifier, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }
            p0.b_2.s(rowPolicy, composer, setPolicy);
            p0.b_2.s(rowLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), rowHash)) {
                a2.c_2.p(rowHash, composer, rowHash, setHash);
            }
            p0.b_2.s(rowModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the text column whatever row width the icon button
            // leaves.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.r_2 textPolicy = t.p_2.a(top, start, composer, 0);
            int textHash = Long.hashCode(composer.R);
            p0.i1_2 textLocals = composer.l();
            b1.p_2 textModifier = b1.a_2.c(element, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }
            p0.b_2.s(textPolicy, composer, setPolicy);
            p0.b_2.s(textLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), textHash)) {
                a2.c_2.p(textHash, composer, textHash, setHash);
            }
            p0.b_2.s(textModifier, composer, setModifier);
            AppUpdate update = appUpdate;
            // For version 2.1 the title is the fixed prefix followed by 2.1.
            String title = "Обновление " + update.version;
            k2_2 typographyKey = p2_2.a;
            l2.m0_2 titleStyle = ((o2_2) composer.j(typographyKey)).i;
            k2_2 colorSchemeKey = m0.a0_2.a;
            m0.k2_2.b(title, null, ((m0.z_2) composer.j(colorSchemeKey)).d, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // firstOrNull returns null for an empty highlights list and also when the first entry
            // is null; either case falls back to the fixed sentence.
            String highlight = (String) CollectionsKt.firstOrNull(update.highlights);
            String summary = highlight == null
                    ? "Новая версия с улучшениями и сохранением настроек."
                    : highlight;
            l2.m0_2 bodyStyle = ((o2_2) composer.j(typographyKey)).l;
            m0.k2_2.b(summary, null, ((m0.z_2) composer.j(colorSchemeKey)).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
            // This q(true) pairs with the text column, and the one after the icon button pairs
            // with the top row.
            composer.q(true);
            boolean disabled = this.actionsDisabled;
            x0.c_2 iconContent = UpdateComponents.iconButtonContent;
            // The icon button depends only on actionsDisabled and, unlike the primary button,
            // ignores state.busy.
            s1_2.e(this.onIconAction, null, !disabled, null, null, iconContent, composer, 1572864, 58);
            composer.q(true);
            t.l0_2 actionsPolicy = t.k0.a(t.i_2.g(8), centerVertically, composer, 54);
            int actionsHash = Long.hashCode(composer.R);
            p0.i1_2 actionsLocals = composer.l();
            b1.p_2 actionsModifier = b1.a_2.c(baseModifier, composer);
            composer.X();
            if (composer.Q) {
                composer.k(nodeConstructor);
            } else {
                composer.h0();
            }
            p0.b_2.s(actionsPolicy, composer, setPolicy);
            p0.b_2.s(actionsLocals, composer, setLocals);
            if (composer.Q || !Intrinsics.areEqual(composer.K(), actionsHash)) {
                a2.c_2.p(actionsHash, composer, actionsHash, setHash);
            }
            p0.b_2.s(actionsModifier, composer, setModifier);
            ScreenState state = screenState;
            // Example: actionsDisabled false and busy true gives enabled false; the primary button
            // is enabled only when both are false.
            boolean enabled = !disabled && !state.busy;
            float horizontalPadding = 14;
            float verticalPadding = 6;
            t.g0_2 contentPadding = new t.g0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            x0.c_2 buttonLabel = x0.h_2.d(-1203362428, new UpdateButtonLabel(state, 0), composer);
            s1_2.b(onPrimaryAction, null, enabled, null, null, null, null, contentPadding, buttonLabel, composer, 817889280, 378);
            p0.x0_2 expanded = this.expandedState;
            boolean zChanged = composer.f(expanded);
            Object objRememberedValue = composer.K();
            p0.s0_2 empty = p0.k_2.a;
            // Keyed through f on the holder, so the callback is rebuilt only when a different
            // holder is passed or K returns the empty sentinel.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new d0.j_2(expanded, 11);
                composer.e0(objRememberedValue);
            }
            s1_2.h((v4.a_2) objRememberedValue, null, false, null, null, null, x0.h_2.d(1840660561, new h0.g_2(3, expanded), composer), composer,
                    805306368, 510);
            // Pairs with the actions row, so the animated block, message and progress that follow
            // sit directly in the outer column.
            composer.q(true);
            androidx.compose.animation.a_2.b((Boolean) expanded.getValue(), null, null, null, null,
                    x0.h_2.d(-920292271, new h0.g_2(4, update), composer), composer, 1572870);
            // The status message is skipped when it only repeats the available version.
            messageBlock: {
                // Skipping needs all of: actions enabled, showMessage false, and error null or
                // equal to the text built from update.version. Example: version 2.1, error equal
                // to that text and showMessage false gives no message; with showMessage true or
                // actionsDisabled true the same error is shown.
                if (!disabled && !state.showMessage) {
                    String message = state.error;
                    if (message == null
                            || message.equals("Доступна версия " + update.version + ".")) {
                        composer.V(-1137177719);
                        composer.q(false);
                        break messageBlock;
                    }
                }
                composer.V(1348916395);
                String message = state.error;
                // A null error that reaches here still renders nothing; only the V key differs
                // from the skip path.
                if (message == null) {
                    composer.V(-1133264714);
                    composer.q(false);
                } else {
                    composer.V(-1133264713);
                    l2.m0_2 messageStyle = ((o2_2) composer.j(typographyKey)).l;
                    long messageColor = ((m0.z_2) composer.j(colorSchemeKey)).s;
                    m0.k2_2.b(message, androidx.compose.foundation.layout.b_2.f(baseModifier, 0.0F, smallPadding, 1), messageColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, messageStyle, composer, 48, 0, 131064);
                    composer.q(false);
                }
                composer.q(false);
            }
            // updateAvailable takes precedence, so while it is true the downloading and busy flags
            // are not consulted.
            if (state.updateAvailable) {
                composer.V(-1133034259);
                // ProgressProvider is keyed on state through h, so it is rebuilt for each new
                // ScreenState instance it is given.
                boolean zChanged2 = composer.h(state);
                Object objRememberedValue2 = composer.K();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ProgressProvider(state, 0);
                    composer.e0(objRememberedValue2);
                }
                v4.a_2 progress = (v4.a_2) objRememberedValue2;
                m0.q1_2.a(progress, fillElement, 0L, 0L, 0, 0.0F, null, composer, 48);
                x0.c_2 availableContent = UpdateComponents.availableButtonContent;
                s1_2.h(onAvailableAction, null, false, null, null, null, availableContent, composer, 805306368, 510);
                composer.q(false);
            } else {
                // Without an available update, m0.q1_2.b is shown while downloading or busy is
                // true, and nothing when both are false.
                if (!state.downloading && !state.busy) {
                    composer.V(-1137177719);
                } else {
                    composer.V(1348933321);
                    m0.q1_2.b(fillElement, 0L, 0L, 0, 0.0F, composer, 6);
                }
                composer.q(false);
            }
            // Pairs with the outer column opened first.
            composer.q(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
