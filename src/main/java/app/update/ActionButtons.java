/*
 * Renders one composable body per variant for MainActivity. Variants 0, 1 and 3 draw an s1_2.h
 * button whose click callback is an androidx.lifecycle.o0_2 built from the activity and a
 * variant-specific int. Variant 2 draws one wired to MainViewModel.dismissInstallPermission, and
 * each button gets a different UpdateComponents block as content. Any other variant collects the
 * view model's uiState and AppState.flow and hands them to VpnScreensKt.statusCard with a
 * MainContent body. The activity is the only state and is fixed at construction.
 */
package app.update;

import m0.s1_2;

import p0.j2_2;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

/**
 * Dialog buttons and the status card for MainActivity, picked by variant. MainScreenContent uses 1
 * and 2 for the install-permission dialog, and 3 and 0 for the private DNS dialog.
 */
public final class ActionButtons implements v4.e_2 {

    // Selects which button or content this lambda renders.
    public final int variant;

    /**
     * Passed into every click callback and, in the default branch, the source of the view model
     * whose uiState is collected.
     */
    public final MainActivity mainActivity;

    /**
     * The variant decides which branch of d runs on every call; only 0 to 3 have their own branch,
     * so any other value takes the status card path.
     */
    public ActionButtons(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.mainActivity = mainActivity;
    }

    /**
     * Every branch casts obj to p0.p_2 and obj2 to Integer, so other argument types throw
     * ClassCastException; every branch returns Unit.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        p0.s0_2 empty = p0.k_2.a;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.mainActivity;
        switch (this.variant) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                int changed = (Integer) obj2;
                int ignored = MainActivity.NO_FLAGS;
                // When N fails on the mask bits, only Q is called and nothing is emitted; each
                // branch opens with this same guard.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    boolean zChanged = composer.h(mainActivity);
                    Object objRememberedValue = composer.K();
                    // The callback is rebuilt and written back through e0 only when h flags
                    // mainActivity or K returns the empty sentinel, so the same object is kept
                    // across passes for one activity.
                    if (zChanged || objRememberedValue == empty) {
                        // The int given to o0_2 is 9 here, 8 in variant 1 and 7 in variant 3; it
                        // is the only thing that tells these otherwise identical callbacks apart.
                        objRememberedValue = new androidx.lifecycle.o0_2(mainActivity, 9);
                        composer.e0(objRememberedValue);
                    }
                    s1_2.h((v4.a_2) objRememberedValue, null, false, null, null, null, UpdateComponents.composableBlock24, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                p0.p_2 composer2 = (p0.p_2) obj;
                int changed2 = (Integer) obj2;
                int ignored2 = MainActivity.NO_FLAGS;
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean zChanged2 = composer2.h(mainActivity);
                    Object objRememberedValue2 = composer2.K();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new androidx.lifecycle.o0_2(mainActivity, 8);
                        composer2.e0(objRememberedValue2);
                    }
                    s1_2.h((v4.a_2) objRememberedValue2, null, false, null, null, null, UpdateComponents.composableBlock25, composer2, 805306368, 510);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                p0.p_2 composer3 = (p0.p_2) obj;
                int changed3 = (Integer) obj2;
                int ignored3 = MainActivity.NO_FLAGS;
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    // This branch is keyed on the view model rather than the activity, because the
                    // method reference is bound to the view model instance.
                    MainViewModel viewModel = mainActivity.getViewModel();
                    boolean zChanged3 = composer3.h(viewModel);
                    Object objRememberedValue3 = composer3.K();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        b.d0_2 dismissReference = new b.d0_2(0, viewModel, MainViewModel.class, "dismissInstallPermission", "dismissInstallPermission()V", 0, 0, 6);
                        composer3.e0(dismissReference);
                        objRememberedValue3 = dismissReference;
                    }
                    s1_2.h((v4.a_2) ((w4.h_2) objRememberedValue3), null, false, null, null, null, UpdateComponents.composableBlock5, composer3, 805306368, 510);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                p0.p_2 composer4 = (p0.p_2) obj;
                int changed4 = (Integer) obj2;
                int ignored4 = MainActivity.NO_FLAGS;
                if (composer4.N(changed4 & 1, (changed4 & 3) != 2)) {
                    boolean zChanged4 = composer4.h(mainActivity);
                    Object objRememberedValue4 = composer4.K();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new androidx.lifecycle.o0_2(mainActivity, 7);
                        composer4.e0(objRememberedValue4);
                    }
                    s1_2.h((v4.a_2) objRememberedValue4, null, false, null, null, null, UpdateComponents.composableBlock8, composer4, 805306368, 510);
                } else {
                    composer4.Q();
                }
                return unit;
            default:
                p0.p_2 composer5 = (p0.p_2) obj;
                int changed5 = (Integer) obj2;
                int ignored5 = MainActivity.NO_FLAGS;
                if (composer5.N(changed5 & 1, (changed5 & 3) != 2)) {
                    // Both flows are read through s1.f_2.l with the composer; the holders go into
                    // MainContent so its body reads them itself, while statusCardEnabled is read
                    // here from the current uiState value.
                    j2_2 uiState = s1.f_2.l(mainActivity.getViewModel().uiState, composer5);
                    p0.x0_2 appState = s1.f_2.l(model.AppState.flow, composer5);
                    VpnScreensKt.statusCard(((ScreenState) uiState.getValue()).statusCardEnabled, x0.h_2.d(-2096422513, new MainContent(mainActivity, uiState, appState, 0), composer5), composer5, 48);
                } else {
                    composer5.Q();
                }
                return unit;
        }
    }
}
