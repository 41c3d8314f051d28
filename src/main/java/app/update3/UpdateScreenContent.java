/*
 * Builds two panel bodies selected by kind: 0 is the email sign-in form, and any other value is
 * the app-update panel. The three Object action fields change type with kind. For 0 they hold the
 * UpdateViewModel and the email and code state holders; otherwise they hold three Function0
 * callbacks, the third possibly null. Both branches read ScreenState flags such as busy,
 * checkingUpdates, installingUpdate and downloadingUpdate to enable or hide controls. Each click
 * lambda is read back with K and rebuilt through e0 only when its captured inputs change.
 */
package app.update3;

import layout.FillElement;

import app.callbacks.ResendCodeLambda;
import app.state.StateUpdateLambda;
import app.ui.lambda.ListContentLambda;

import kotlin.Unit;

import java.util.List;

import app.lambdas.c2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v4.Function3;

public final class UpdateScreenContent implements Function3 {
    public final int kind;
    public final ScreenState state;
    /**
     * Holds the UpdateViewModel for kind 0 and, for other kinds, the Function0 wired to the
     * control shown while downloading.
     */
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object tertiaryAction;

    public UpdateScreenContent(ScreenState state, Object primaryAction, Object secondaryAction, Object tertiaryAction, int kind) {
        this.kind = kind;
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                // These casts fail unless the constructor was given a view model and two p0.y0_2
                // holders for kind 0.
                UpdateViewModel viewModel = (UpdateViewModel) primaryAction;
                p0.y0_2 emailState = (p0.y0_2) secondaryAction;
                p0.y0_2 codeState = (p0.y0_2) tertiaryAction;
                p0.p_2 composerObj = (p0.p_2) o2;
                int flags = (Integer) o3;

                if (!composerObj.N(flags & 1, (flags & 17) != 16)) {
                    composerObj.Q();
                    return Unit.INSTANCE;
                }
                String email = (String) emailState.getValue();
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;

                Object emailChange = composerObj.K();

                p0.t0_2 composerEmpty = p0.k_2.a;

                // The email change lambda captures only emailState and is built once; no input
                // change is checked, only the p0.k_2.a marker.
                if (emailChange == composerEmpty) {
                    emailChange = new StateUpdateLambda(emailState, 3);
                    composerObj.e0(emailChange);
                }

                m0.f1_2.a(email, (Function1) emailChange, fillElement, false, null, UpdateManager.lambdaNeg1168377673, null, null, null, null, null, null, true, 0, 0, null, null, composerObj, 1573296, 8257464);
                float spacing = 10;
                b1.m_2 modifierCompanion = b1.m_2.a;
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing), composerObj);
                o1.e_2 sendIcon = a.a_2.z();
                // The send-code button is disabled while state.busy is true.
                boolean enabled = !state.busy;

                boolean viewModelChanged = composerObj.h(viewModel);

                Object requestCode = composerObj.K();

                if (viewModelChanged || requestCode == composerEmpty) {
                    // ResetEmailAction tag 0 receives codeState before emailState, while the tag 1
                    // login action takes them in the opposite order.
                    requestCode = new ResetEmailAction(viewModel, codeState, emailState, 0);
                    composerObj.e0(requestCode);
                }

                VpnScreens.PrimaryButton("Получить код", sendIcon, enabled, (Function0) requestCode, composerObj, 6, 0);
                // The code field and login button appear only once state.emailCodeSent is true;
                // otherwise only a V/q pair is emitted.
                if (state.emailCodeSent) {
                    composerObj.V(-132418010);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 12), composerObj);
                    String code = (String) codeState.getValue();

                    // Uses | so h is called on both state and viewModel on every pass.
                    boolean changed = composerObj.h(state) | composerObj.h(viewModel);

                    Object codeChange = composerObj.K();

                    if (changed || codeChange == composerEmpty) {
                        codeChange = new ResendCodeLambda(state, viewModel, codeState, emailState);
                        composerObj.e0(codeChange);
                    }

                    m0.f1_2.a(code, (Function1) codeChange, fillElement, false, null, UpdateManager.lambdaNeg1165967726, null, null, null, null, null, null, true, 0, 0, null, null, composerObj, 1573248, 8257464);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing), composerObj);
                    o1.e_2 loginIcon = a.a_2.x();
                    // Enabled only when not busy and the code has exactly 6 characters. For
                    // example, "12345" keeps it disabled and "123456" enables it.
                    boolean loginEnabled = !state.busy && ((String) codeState.getValue()).length() == 6;
                    boolean viewModelChanged2 = composerObj.h(viewModel);

                    Object login = composerObj.K();

                    if (viewModelChanged2 || login == composerEmpty) {
                        login = new ResetEmailAction(viewModel, emailState, codeState, 1);
                        composerObj.e0(login);
                    }

                    VpnScreens.PrimaryButton("Войти", loginIcon, loginEnabled, (Function0) login, composerObj, 6, 0);
                } else {
                    composerObj.V(-145511387);
                }
                // Pairs with whichever V call the emailCodeSent check made.
                composerObj.q(false);
                return Unit.INSTANCE;
            }

            default: {
                // In this branch all three actions must be Function0 or null; a null
                // tertiaryAction hides the last control.
                Function0 primaryFunc = (Function0) primaryAction;
                Function0 secondaryFunc = (Function0) secondaryAction;
                Function0 tertiaryFunc = (Function0) tertiaryAction;
                p0.p_2 composerObj = (p0.p_2) o2;
                int flags = (Integer) o3;
                if (!composerObj.N(flags & 1, (flags & 17) != 16)) {
                    composerObj.Q();
                    return Unit.INSTANCE;
                }
                String str;
                AppUpdate availableUpdate = state.availableUpdate;
                boolean installing = state.installingUpdate;
                boolean checking = state.checkingUpdates;
                boolean downloading = state.downloadingUpdate;
                // String concatenation never yields null, so the == null test after the assignment
                // never holds. Only a null availableUpdate selects the fixed 0.5.5 header.
                if (availableUpdate == null || (str = "Доступна версия " + availableUpdate.version) == null) {
                    str = "Обновления · 0.5.5";
                }
                l2.m0_2 textSpanStyle = ((m0.p2_2) composerObj.j(m0.q2_2.a)).h;
                p0.l2_2 colorSchemeKey = m0.a0_2.a;
                m0.l2_2.b(str, null, ((m0.z_2) composerObj.j(colorSchemeKey)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textSpanStyle, composerObj, 0, 0, 0x1fffa);
                // Highlights are shown only for a non-null, non-empty list; an empty list is
                // handled the same as null.
                List listHighlights = null;
                if (availableUpdate != null) {
                    List highlights = availableUpdate.highlights;
                    if (highlights != null && !highlights.isEmpty()) {
                        listHighlights = highlights;
                    }
                }
                if (listHighlights == null) {
                    composerObj.V(1056570617);
                } else {
                    composerObj.V(1056570618);
                    long l = ((m0.z_2) composerObj.j(colorSchemeKey)).c;
                    c2.a(null, ((m0.w1_2) composerObj.j(m0.x1_2.a)).c, l, 0L, 0.0f, 0.0f, null, x0.h_2.d(-2043858679, new ListContentLambda(1, listHighlights), composerObj), composerObj, 0xc00000, 0x79);
                }
                composerObj.q(false);
                // The replacement note appears only when an update is available; key 1055843885 in
                // the else branch is reused by later empty branches.
                if (availableUpdate != null) {
                    composerObj.V(1003943034);
                    long l2 = ((m0.z_2) composerObj.j(colorSchemeKey)).s;
                    m0.l2_2.b("Новая версия заменит текущую. Аккаунт и настройки сохранятся.", null, l2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerObj, 6, 0, 0x3fffa);
                } else {
                    composerObj.V(1055843885);
                }
                composerObj.q(false);
                // Here each branch calls q(false) itself, whereas the other checks call it after
                // their if/else.
                String updateStatus = state.updateStatus;
                if (updateStatus == null) {
                    composerObj.V(1057617704);
                    composerObj.q(false);
                } else {
                    composerObj.V(1057617705);
                    long l3 = ((m0.z_2) composerObj.j(colorSchemeKey)).s;
                    m0.l2_2.b(updateStatus, null, l3, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerObj, 0, 0, 0x3fffa);
                    composerObj.q(false);
                }
                // While downloading, m0.q1_2.a gets a ProgressSupplier that reads state, and
                // primaryFunc is wired to m0.s1_2.h in place of the secondary action.
                if (downloading) {
                    composerObj.V(1057722795);
                    boolean stateChanged = composerObj.h(state);
                    Object progress = composerObj.K();
                    // Compares with p0.k_2.a directly because this branch declares no local
                    // marker.
                    if (stateChanged || progress == p0.k_2.a) {
                        progress = new ProgressSupplier(state, 1);
                        composerObj.e0(progress);
                    }
                    Function0 function0 = (Function0) progress;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    m0.q1_2.a(function0, fillElement, 0L, 0L, 0, 0.0f, null, composerObj, 0x30);
                    m0.s1_2.h(primaryFunc, null, false, null, null, null, UpdateManager.lambdaNeg652032220, composerObj, 0x30000000, 0x1fe);
                    composerObj.q(false);
                } else {
                    if (availableUpdate != null) {
                        composerObj.V(1057966362);
                        // Disabled while checking or installing; its label comes from
                        // ButtonLabel(state, 1) and is rebuilt on each pass.
                        boolean enabled = !checking && !installing;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        m0.s1_2.b(secondaryFunc, fillElement, enabled, null, null, null, null, null, x0.h_2.d(-692125280, new ButtonLabel(state, 1), composerObj), composerObj, 0x30000030, 0x1f8);
                    } else {
                        composerObj.V(1055843885);
                    }
                    composerObj.q(false);
                }
                // m0.q1_2.b, which takes no supplier, is emitted while checking or installing,
                // whatever the download flag says.
                if (!checking && !installing) {
                    composerObj.V(1055843885);
                } else {
                    composerObj.V(1003967909);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    m0.q1_2.b(fillElement, 0L, 0L, 0, 0.0f, composerObj, 6);
                }
                composerObj.q(false);
                if (tertiaryFunc == null) {
                    composerObj.V(1058300634);
                } else {
                    composerObj.V(1058300635);
                    // Enabled only when none of checking, downloading or installing is true.
                    m0.s1_2.g(tertiaryFunc, null, !checking && !downloading && !installing, null, null, null, null, UpdateManager.lambdaNeg858762867, composerObj, 0x30000000, 0x1fa);
                }
                composerObj.q(false);
                // An empty V/q pair with key 1055843885 is always emitted last, whatever the
                // state.
                composerObj.V(1055843885);
                composerObj.q(false);
                return Unit.INSTANCE;
            }
        }
    }
}
