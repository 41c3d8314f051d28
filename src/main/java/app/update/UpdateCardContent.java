/*
 * Emits the body of an update card from one UiState. The sections, in order, are: a title; an
 * optional highlights list; an optional fixed notice; an optional status line; then either a
 * progress call with an install button, or an update button; an extra m0.q1_2.b call while
 * checking or installing; and an optional dismiss button. installingUpdate, checkingUpdates and
 * downloadingUpdate are read once at the top and decide which calls run and which flags they get.
 * Each section calls composer.V on every path and is followed by one composer.q(false).
 */
package app.update;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.ui.ListContent;

import m0.b2_2;
import m0.k2_2;
import m0.o2_2;
import m0.p2_2;
import m0.s1_2;
import m0.w1_2;
import m0.x1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateCardContent implements v4.f_2 {
    public final UiState state;
    public final v4.a_2 onInstall;
    public final v4.a_2 onUpdate;
    public final v4.a_2 onDismiss;

    public UpdateCardContent(UiState state, v4.a_2 onInstall, v4.a_2 onUpdate, v4.a_2 onDismiss) {
        this.state = state;
        this.onInstall = onInstall;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        t.s_2 $this$AppCard = (t.s_2) p1;
        p0.p_2 composer = (p0.p_2) p2;
        int changed = (Integer) p3;
        Intrinsics.checkNotNullParameter($this$AppCard, "$this$AppCard");
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            AppUpdate update = state.availableUpdate;
            boolean installing = state.installingUpdate;
            boolean checking = state.checkingUpdates;
            boolean downloading = state.downloadingUpdate;

            // A null availableUpdate keeps the fixed title. Otherwise the title is the prefix
            // followed by update.version; for example, version 1.2 gives the prefix plus 1.2.
            String title = "Обновления · 0.4.2";
            if (update != null) {
                title = "Доступна версия " + update.version;
            }
            l2.m0_2 titleStyle = ((o2_2) composer.j(p2_2.a)).h;
            k2_2.b(title, null, ((m0.z_2) composer.j(m0.a0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);

            // highlights stays null unless update exists and its list is both non-null and
            // non-empty, so an empty list takes the same branch as no list.
            List highlights = null;
            if (update != null) {
                List highlights2 = update.highlights;
                if (highlights2 != null && !highlights2.isEmpty()) {
                    highlights = highlights2;
                }
            }
            if (highlights == null) {
                // Each branch passes its own key to composer.V, and both then reach the single
                // composer.q(false) below, so every path makes one V call for each q call.
                composer.V(1056570617);
            } else {
                composer.V(1056570618);
                long surfaceMuted = ((m0.z_2) composer.j(m0.a0_2.a)).c;
                // The list is wrapped in ListContent variant 1 and passed through x0.h_2.d under a
                // fixed key.
                b2_2.a(null, ((w1_2) composer.j(x1_2.a)).c, surfaceMuted, 0L, 0.0F, 0.0F, null,
                        x0.h_2.d(-2043858679, new ListContent(1, highlights), composer), composer, 12582912, 121);
            }
            composer.q(false);

            if (update != null) {
                composer.V(1003943034);
                // The notice depends only on update being non-null, not on any of the progress
                // flags.
                k2_2.b("Новая версия заменит текущую. Аккаунт и настройки сохранятся.", null,
                        ((m0.z_2) composer.j(m0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262138);
            } else {
                composer.V(1055843885);
            }
            composer.q(false);

            String updateStatus = state.updateStatus;
            if (updateStatus == null) {
                composer.V(1057617704);
            } else {
                composer.V(1057617705);
                k2_2.b(updateStatus, null, ((m0.z_2) composer.j(m0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
            }
            composer.q(false);

            // While downloading, the update button is not emitted even when update is non-null;
            // the install button with onInstall is used instead.
            if (downloading) {
                composer.V(1057722795);
                // A new ProgressFractionProvider(state, 1) is built and given to composer.e0 when
                // composer.h(state) is true or composer.K() yields p0.k_2.a. Otherwise the earlier
                // value is reused.
                boolean member$iv = composer.h(state);
                Object value = composer.K();
                if (member$iv || value == p0.k_2.a) {
                    value = new ProgressFractionProvider(state, 1);
                    composer.e0(value);
                }
                v4.a_2 progress = (v4.a_2) value;
                FillElement progressModifier = androidx.compose.foundation.layout.c_2.a;
                m0.q1_2.a(progress, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 48);
                s1_2.h(this.onInstall, null, false, null, null, null, AppUpdater.installButtonLabel, composer,
                        805306368, 510);
                composer.q(false);
            } else {
                if (update != null) {
                    composer.V(1057966362);
                    // This flag is true only when checking and installing are both false. For
                    // example, checking true with installing false gives false.
                    boolean member$iv2 = !checking && !installing;
                    FillElement modifier = androidx.compose.foundation.layout.c_2.a;
                    // The label comes from UpdateButtonLabel variant 1, which reads updateReady on
                    // each call.
                    x0.c_2 it$iv2 = x0.h_2.d(-692125280, new UpdateButtonLabel(state, 1), composer);
                    s1_2.b(onUpdate, modifier, member$iv2, null, null, null, null, null, it$iv2, composer, 805306416,
                            504);
                } else {
                    composer.V(1055843885);
                }
                composer.q(false);
            }

            // This call is not exclusive with the branch above. For instance, downloading and
            // checking both true run m0.q1_2.a and m0.q1_2.b.
            if (checking || installing) {
                composer.V(1003967909);
                FillElement modifier = androidx.compose.foundation.layout.c_2.a;
                m0.q1_2.b(modifier, 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.V(1055843885);
            }
            composer.q(false);

            v4.a_2 onDismiss = this.onDismiss;
            // A null onDismiss skips the call entirely. Otherwise its flag is true only when none
            // of checking, downloading and installing is set; for example, downloading alone gives
            // false.
            if (onDismiss == null) {
                composer.V(1058300634);
            } else {
                composer.V(1058300635);
                boolean member$iv3 = !checking && !downloading && !installing;
                s1_2.g(onDismiss, null, member$iv3, null, null, null, null, AppUpdater.dismissButtonLabel, composer,
                        805306368, 506);
            }
            composer.q(false);

            composer.V(1055843885);
            composer.q(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
