/*
 * Renders one of three composable bodies chosen by variant. Variants 0 and 1 draw
 * UpdateComponents.UpdateDialog and variant 2 draws UpdateActions, each from a ScreenState and
 * three callbacks. The default branch, reached through the four-argument constructor, reads the
 * screen state and data holders, builds seven callbacks keyed on the activity and calls
 * VpnScreensKt.mainScreen. It then checks dialogVisible, showInstallPermission and
 * showPrivateDnsDialog in turn and draws an s1_2.a dialog for each one that is true, using
 * ActionButtons for the buttons of the last two.
 */
package app.update;

import m0.s1_2;

import p0.j2_2;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

public final class MainScreenContent implements v4.e_2 {

    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * Holds a ScreenState for variants 0 to 2 and a MainActivity for variant 3; the fields are
     * Object because the two constructors store different types, and d casts them back by variant.
     */
    public final Object owner;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * Used for variants 0, 1 and 2; the variant must match, because d casts owner and the three
     * actions to whatever its branch expects, and a wrong pairing throws ClassCastException.
     */
    public MainScreenContent(ScreenState screenState, v4.a_2 firstAction, v4.a_2 secondAction, v4.a_2 thirdAction, int defaults, int variant) {
        this.variant = variant;
        this.owner = screenState;
        this.primary = firstAction;
        this.secondary = secondAction;
        this.tertiary = thirdAction;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        Object target = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            // Variants 0 and 1 share one branch and render the same; variants 0 to 2 never read
            // obj2 and pass p0.b_2.u(1) instead of the incoming mask.
            case 1:
                UpdateComponents.UpdateDialog((ScreenState) target, (v4.a_2) first, (v4.a_2) second, (v4.a_2) third, (p0.p_2) obj, p0.b_2.u(1));
                return unit;
            case 2:
                UpdateComponents.UpdateActions((ScreenState) target, (v4.a_2) first, (v4.a_2) second, (v4.a_2) third, (p0.p_2) obj, p0.b_2.u(1));
                return unit;
            default:
                p0.p_2 composer = (p0.p_2) obj;
                int changed = (Integer) obj2;
                MainActivity mainActivity = (MainActivity) target;
                // The holder types differ: first and third are p0.x0_2 and second is a j2_2; the
                // first holder is read again later for the dialog flags.
                j2_2 stateHolder = (p0.x0_2) first;
                j2_2 dataHolder = (j2_2) second;
                p0.x0_2 dialogVisible = (p0.x0_2) third;
                int ignored = MainActivity.NO_FLAGS;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // These two values are read once for mainScreen; the dialog checks below call
                    // stateHolder.getValue() again instead of reusing screenState.
                    ScreenState screenState = (ScreenState) stateHolder.getValue();
                    model.ScreenData screenData = (model.ScreenData) dataHolder.getValue();
                    MainViewModel viewModel = mainActivity.getViewModel();
                    boolean zChanged = composer.h(mainActivity);
                    Object objRememberedValue = composer.K();
                    p0.s0_2 empty = p0.k_2.a;
                    // All seven callbacks follow the same rule: each is rebuilt and stored through
                    // e0 only when h flags mainActivity or K returns the empty sentinel, so all of
                    // them are tied to the activity instance.
                    if (zChanged || objRememberedValue == empty) {
                        // RefreshAction variant 0 receives dialogVisible, so its task is launched
                        // with the same holder that drives the first dialog below.
                        objRememberedValue = new RefreshAction(mainActivity, dialogVisible, 0);
                        composer.e0(objRememberedValue);
                    }
                    v4.a_2 onRefresh = (v4.a_2) objRememberedValue;
                    boolean zChanged2 = composer.h(mainActivity);
                    Object objRememberedValue2 = composer.K();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new androidx.lifecycle.o0_2(mainActivity, 5);
                        composer.e0(objRememberedValue2);
                    }
                    v4.a_2 onLifecycleAction = (v4.a_2) objRememberedValue2;
                    boolean zChanged3 = composer.h(mainActivity);
                    Object objRememberedValue3 = composer.K();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        // open takes a String, so this reference takes one argument and is cast to
                        // v4.c_2, while the zero-argument references below become v4.a_2.
                        e0.d_2 openReference = new e0.d_2(1, mainActivity, MainActivity.class, "open", "open(Ljava/lang/String;)V", 0, 0, 3);
                        composer.e0(openReference);
                        objRememberedValue3 = openReference;
                    }
                    v4.c_2 onOpen = (v4.c_2) ((w4.h_2) objRememberedValue3);
                    boolean zChanged4 = composer.h(mainActivity);
                    Object objRememberedValue4 = composer.K();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new d0.z_2(12, mainActivity);
                        composer.e0(objRememberedValue4);
                    }
                    v4.c_2 onSelect = (v4.c_2) objRememberedValue4;
                    boolean zChanged5 = composer.h(mainActivity);
                    Object objRememberedValue5 = composer.K();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        b.d0_2 privateDnsReference = new b.d0_2(0, mainActivity, MainActivity.class, "openPrivateDns", "openPrivateDns()V", 0, 0, 7);
                        composer.e0(privateDnsReference);
                        objRememberedValue5 = privateDnsReference;
                    }
                    v4.a_2 onOpenPrivateDns = (v4.a_2) ((w4.h_2) objRememberedValue5);
                    boolean zChanged6 = composer.h(mainActivity);
                    Object objRememberedValue6 = composer.K();
                    if (zChanged6 || objRememberedValue6 == empty) {
                        b.d0_2 addTileReference = new b.d0_2(0, mainActivity, MainActivity.class, "addTile", "addTile()V", 0, 0, 8);
                        composer.e0(addTileReference);
                        objRememberedValue6 = addTileReference;
                    }
                    v4.a_2 onAddTile = (v4.a_2) ((w4.h_2) objRememberedValue6);
                    boolean zChanged7 = composer.h(mainActivity);
                    Object objRememberedValue7 = composer.K();
                    if (zChanged7 || objRememberedValue7 == empty) {
                        b.d0_2 diagnosticsReference = new b.d0_2(0, mainActivity, MainActivity.class, "shareDiagnostics", "shareDiagnostics()V", 0, 0, 9);
                        composer.e0(diagnosticsReference);
                        objRememberedValue7 = diagnosticsReference;
                    }
                    VpnScreensKt.mainScreen(screenState, screenData, viewModel, onRefresh, onLifecycleAction, onOpen, onSelect, onOpenPrivateDns, onAddTile, (v4.a_2) ((w4.h_2) objRememberedValue7), composer, 0);
                    // In all three dialog checks each branch calls V exactly once and each check
                    // is followed by a single q(false), so any new branch must keep that
                    // one-to-one pairing.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.V(1007968818);
                        // This dismiss callback has no h check, so it is built once from
                        // dialogVisible and replaced only while K returns the empty sentinel.
                        Object objRememberedValue8 = composer.K();
                        if (objRememberedValue8 == empty) {
                            objRememberedValue8 = new d0.j_2(dialogVisible, 3);
                            composer.e0(objRememberedValue8);
                        }
                        s1_2.a((v4.a_2) objRememberedValue8, x0.h_2.d(2011194487, new d0.p_2(6, mainActivity, dialogVisible), composer), null,
                                x0.h_2.d(1783973497, new ComposableParams(dialogVisible, 0), composer), UpdateComponents.composableBlock2, UpdateComponents.composableBlock3, null, 0L, 0L, 0L, 0L, 0.0F,
                                null, composer, 1772598);
                    } else {
                        // The three else branches share one V key, while each dialog that is shown
                        // uses its own.
                        composer.V(1177492504);
                    }
                    composer.q(false);
                    // The three dialog checks are independent ifs, so the update dialog, the
                    // install-permission dialog and the private DNS dialog can all appear in the
                    // same pass.
                    if (((ScreenState) stateHolder.getValue()).showInstallPermission) {
                        composer.V(1183184011);
                        // This dialog is dismissed through the view model, so its reference is
                        // keyed on viewModel2 rather than the activity.
                        MainViewModel viewModel2 = mainActivity.getViewModel();
                        boolean zChanged8 = composer.h(viewModel2);
                        Object objRememberedValue9 = composer.K();
                        if (zChanged8 || objRememberedValue9 == empty) {
                            b.d0_2 dismissReference = new b.d0_2(0, viewModel2, MainViewModel.class, "dismissInstallPermission", "dismissInstallPermission()V", 0, 0, 5);
                            composer.e0(dismissReference);
                            objRememberedValue9 = dismissReference;
                        }
                        s1_2.a((v4.a_2) ((w4.h_2) objRememberedValue9), x0.h_2.d(564151584, new ActionButtons(mainActivity, 1), composer), null,
                                x0.h_2.d(1248112290, new ActionButtons(mainActivity, 2), composer), UpdateComponents.composableBlock6, UpdateComponents.composableBlock7, null, 0L, 0L, 0L, 0L,
                                0.0F, null, composer, 1772592);
                    } else {
                        composer.V(1177492504);
                    }
                    composer.q(false);
                    if (((ScreenState) stateHolder.getValue()).showPrivateDnsDialog) {
                        composer.V(1008031232);
                        boolean zChanged9 = composer.h(mainActivity);
                        Object objRememberedValue10 = composer.K();
                        if (zChanged9 || objRememberedValue10 == empty) {
                            // The private DNS dialog's dismiss callback is an o0_2 built with 6
                            // and is keyed on the activity, like the button callbacks beside it.
                            objRememberedValue10 = new androidx.lifecycle.o0_2(mainActivity, 6);
                            composer.e0(objRememberedValue10);
                        }
                        s1_2.a((v4.a_2) objRememberedValue10, x0.h_2.d(1858570431, new ActionButtons(mainActivity, 3), composer), null,
                                x0.h_2.d(-1752436159, new ActionButtons(mainActivity, 0), composer), UpdateComponents.composableBlock10, UpdateComponents.composableBlock11, null, 0L, 0L, 0L, 0L,
                                0.0F, null, composer, 1772592);
                    } else {
                        composer.V(1177492504);
                    }
                    composer.q(false);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }

    /**
     * Fixes the variant at 3 so d takes the default branch, the only one that casts owner to
     * MainActivity and the three arguments to state holders.
     */
    public MainScreenContent(MainActivity owner, p0.x0_2 primary, j2_2 secondary, p0.x0_2 tertiary) {
        this.variant = 3;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
