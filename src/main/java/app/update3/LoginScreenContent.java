/*
 * Builds the body of the pending sign-in panel for one of two providers, chosen by kind: 0 shows
 * the Telegram confirmation with the code taken from ScreenState, and any other value shows the
 * Google waiting message. Both branches emit a title, spacing, an explanatory line, an optional
 * reopen button and a cancel action, all through the composer passed as the second invoke
 * argument. Click lambdas are read back with K and rebuilt and handed to e0 only when their
 * captured inputs change or K returns the p0.k_2.a marker. As a result, passing a different
 * onOpenUrl or viewModel produces a new lambda.
 */
package app.update3;

import layout.FillElement;

import refs.MethodRef0;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v4.Function3;

public final class LoginScreenContent implements Function3 {
    /**
     * 0 selects the Telegram branch; every other value, not only 1, falls into the Google branch
     * under default.
     */
    public final int kind;
    public final ScreenState state;
    public final UpdateViewModel viewModel;
    /**
     * Cast to v4.c_2 when the open action is built, so an object of another type fails with
     * ClassCastException as soon as a URL is present.
     */
    public final Function1 onOpenUrl;

    public LoginScreenContent(ScreenState state, UpdateViewModel viewModel, Function1 onOpenUrl, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.onOpenUrl = onOpenUrl;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0: {
                p0.p_2 composerObj = (p0.p_2) o2;
                int flags = (Integer) o3;
                // The second argument is false only when bits 0 and 4 of flags read exactly 16.
                // For example, flags 16 gives false, while 17 or 0 gives true. When N returns
                // false, Q runs and the method returns without emitting content.
                if (!composerObj.N(flags & 1, (flags & 17) != 16)) {
                    composerObj.Q();
                    return Unit.INSTANCE;
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                l2.m0_2 textSpanStyle = ((m0.p2_2) composerObj.j(m0.q2_2.a)).h;
                w2.k_2 textAlign = new w2.k_2(3);
                m0.l2_2.b("Подтвердите вход в Telegram", fillElement, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textSpanStyle, composerObj, 0x36, 0, 0x1fbfc);
                b1.m_2 phoneComposer2 = b1.m_2.a;
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 8), composerObj);
                // The code is read from the ScreenState captured at construction, not from the
                // view model, so it shows whatever that state object holds.
                String telegramCode = state.telegramCode;
                l2.m0_2 textSpanStyle2 = ((m0.p2_2) composerObj.j(m0.q2_2.a)).d;
                w2.k_2 textAlign2 = new w2.k_2(3);
                m0.l2_2.b(telegramCode, fillElement, 0L, 0L, null, 0L, textAlign2, 0L, 0, false, 0, 0, textSpanStyle2, composerObj, 0x30, 0, 0x1fbfc);
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 0x6), composerObj);

                m0.z_2 colorScheme = (m0.z_2) composerObj.j(m0.a0_2.a);
                l2.m0_2 textSpanStyle3 = ((m0.p2_2) composerObj.j(m0.q2_2.a)).l;
                // The hint line passes colorScheme.s as its colour, while the title and code lines
                // pass 0L there.
                long l = colorScheme.s;
                w2.k_2 textAlign3 = new w2.k_2(3);
                m0.l2_2.b("Сверьте код в боте — после подтверждения приложение войдёт само.", fillElement, l, 0L, null, 0L, textAlign3, 0L, 0, false, 0, 0, textSpanStyle3, composerObj, 0x36, 0, 0x1fbf8);
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 10), composerObj);
                String telegramUrl = state.telegramUrl;
                p0.t0_2 composerEmpty = p0.k_2.a;
                // With a null telegramUrl no reopen button or trailing spacer is added; each
                // branch passes its own key to V.
                if (telegramUrl == null) {
                    composerObj.V(-1110947701);
                } else {
                    composerObj.V(-1110947700);
                    o1.e_2 icon = f6.l_2.w();
                    Function1 function1 = onOpenUrl;
                    // Uses | instead of ||, so f is called on both values on every pass even when
                    // the first already reports a change.
                    boolean changed = composerObj.f(function1) | composerObj.f(telegramUrl);
                    Object openAction = composerObj.K();
                    // A new StringActionLambda with tag 1 is built when either input changed or K
                    // returned the marker, then given to e0; otherwise the object returned by K is
                    // used as is.
                    if (changed || openAction == composerEmpty) {
                        openAction = new StringActionLambda((v4.c_2) function1, telegramUrl, 1);
                        composerObj.e0(openAction);
                    }
                    VpnScreens.SecondaryButton("Открыть Telegram ещё раз", icon, (Function0) openAction, composerObj, 6);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 0x6), composerObj);
                }
                // Pairs with the V call made in whichever branch of the URL check ran, so it must
                // stay outside the if/else.
                composerObj.q(false);
                UpdateViewModel viewModel2 = viewModel;
                boolean viewModelChanged = composerObj.h(viewModel2);
                Object cancelAction = composerObj.K();
                if (viewModelChanged || cancelAction == composerEmpty) {
                    // Wraps viewModel.cancelActiveLogin() in a MethodRef0; it is rebuilt only when
                    // h reports the view model changed.
                    cancelAction = new MethodRef0(0, viewModel2, UpdateViewModel.class, "cancelActiveLogin", "cancelActiveLogin()V", 0, 0, 14);
                    composerObj.e0(cancelAction);
                }
                m0.s1_2.h((Function0) (w4.h_2) cancelAction, fillElement, false, null, null, null, UpdateManager.lambda479153298, composerObj, 0x30000030, 0x1fc);
                return Unit.INSTANCE;
            }

            // Mirrors case 0 but has no code line and uses its own V keys; the reopen action wraps
            // googleUrl with StringActionLambda tag 0.
            default: {
                p0.p_2 composerObj = (p0.p_2) o2;
                int flags = (Integer) o3;
                if (!composerObj.N(flags & 1, (flags & 17) != 16)) {
                    composerObj.Q();
                    return Unit.INSTANCE;
                }
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                l2.m0_2 textSpanStyle = ((m0.p2_2) composerObj.j(m0.q2_2.a)).h;
                w2.k_2 textAlign = new w2.k_2(3);
                m0.l2_2.b("Ожидаем подтверждение Google…", fillElement, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textSpanStyle, composerObj, 0x36, 0, 0x1fbfc);
                b1.m_2 phoneComposer2 = b1.m_2.a;
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 0x6), composerObj);

                m0.z_2 colorScheme = (m0.z_2) composerObj.j(m0.a0_2.a);
                l2.m0_2 textSpanStyle2 = ((m0.p2_2) composerObj.j(m0.q2_2.a)).l;
                long l = colorScheme.s;
                w2.k_2 textAlign2 = new w2.k_2(3);
                m0.l2_2.b("Выберите аккаунт в браузере и вернитесь сюда — вход завершится автоматически.", fillElement, l, 0L, null, 0L, textAlign2, 0L, 0, false, 0, 0, textSpanStyle2, composerObj, 0x36, 0, 0x1fbf8);
                t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 10), composerObj);
                String googleUrl = state.googleUrl;
                p0.t0_2 composerEmpty = p0.k_2.a;
                if (googleUrl == null) {
                    composerObj.V(-191635648);
                } else {
                    composerObj.V(-191635647);
                    o1.e_2 icon = f6.l_2.v();
                    Function1 function1 = onOpenUrl;
                    boolean changed = composerObj.f(function1) | composerObj.f(googleUrl);
                    Object openAction = composerObj.K();
                    if (changed || openAction == composerEmpty) {
                        openAction = new StringActionLambda((v4.c_2) function1, googleUrl, 0);
                        composerObj.e0(openAction);
                    }
                    VpnScreens.SecondaryButton("Открыть Google ещё раз", icon, (Function0) openAction, composerObj, 6);
                    t.d_2.a(androidx.compose.foundation.layout.c_2.b(phoneComposer2, 0x6), composerObj);
                }
                composerObj.q(false);
                UpdateViewModel viewModel2 = viewModel;
                boolean viewModelChanged = composerObj.h(viewModel2);
                Object cancelAction = composerObj.K();
                if (viewModelChanged || cancelAction == composerEmpty) {
                    cancelAction = new MethodRef0(0, viewModel2, UpdateViewModel.class, "cancelActiveLogin", "cancelActiveLogin()V", 0, 0, 15);
                    composerObj.e0(cancelAction);
                }
                // Uses the same cancelActiveLogin reference pattern as case 0, with a different
                // label lambda from UpdateManager.
                m0.s1_2.h((Function0) (w4.h_2) cancelAction, fillElement, false, null, null, null, UpdateManager.lambda194448443, composerObj, 0x30000030, 0x1fc);
                return Unit.INSTANCE;
            }
        }
    }
}
