/*
 * Composable callbacks tied to one MainActivity, selected by kind. Kinds 0, 1 and 3 show an action
 * button whose action is an ActivityCallback on the activity. Kind 2 shows one whose action is a
 * method reference to the view model's dismissInstallPermission. Any other kind collects the view
 * model's UI state flow and the VPN phase flow as state and renders the app theme around a
 * ComposeLambda over them. Each branch runs only when the owner's shouldExecute allows it, and
 * otherwise skips to the group end.
 */
package app.update3;

import androidx.lifecycle.ActivityCallback;
import kotlin.Unit;
import app.lambdas.ActionButton;
import app.vpn.VpnController;
import p0.Composer;
import p0.Marker;
import p0.Owner;
import p0.State;
import p0.MutableState;
import q4.Snapshots;
import v4.Action;
import v4.ApiClient;
import x0.ComposableLambdas;

import refs.MethodRef0;
import w4.FunctionReferenceBase;

import ru.lanvivik.android.MainActivity;

public final class MainActivityContent implements ApiClient {

    /**
     * Values 0 to 3 pick the button variants; every other value goes to the themed-content branch.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // v4.ApiClient
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int intValue2;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Marker marker = Composer.Empty;
        MainActivity context = this.activity;
        switch (kind) {
            case 0:
                Owner appRuntime = (Owner) obj;
                intValue = (Integer) obj2;
                int flags = MainActivity.DEFAULT_FLAGS;
                // Low two bits equal to 2 pass false as the second argument, e.g. a changed value
                // of 2 or 6; any other pattern passes true.
                if (appRuntime.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean z = appRuntime.changed(context);
                    Object obj4 = appRuntime.rememberedValue();
                    // The callback is rebuilt when the owner reports the activity as changed or
                    // when nothing is remembered yet, so the stored callback follows the current
                    // activity.
                    if (z || obj4 == marker) {
                        obj4 = new ActivityCallback(context, 9);
                        appRuntime.updateRememberedValue(obj4);
                    }
                    ActionButton.show((Action) obj4, null, false, null, null, null, UpdateManager.lambdaNeg529365122, appRuntime, 805306368, 510);
                } else {
                    appRuntime.skipToGroupEnd();
                }
                return unit;
            case 1:
                Owner appRuntime2 = (Owner) obj;
                intValue = (Integer) obj2;
                int flags2 = MainActivity.DEFAULT_FLAGS;
                if (appRuntime2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean z2 = appRuntime2.changed(context);
                    Object obj5 = appRuntime2.rememberedValue();
                    if (z2 || obj5 == marker) {
                        // Same pattern as kind 0, with ActivityCallback built with 8 and a
                        // different button content lambda.
                        obj5 = new ActivityCallback(context, 8);
                        appRuntime2.updateRememberedValue(obj5);
                    }
                    ActionButton.show((Action) obj5, null, false, null, null, null, UpdateManager.lambda1787222621, appRuntime2, 805306368, 510);
                } else {
                    appRuntime2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Owner appRuntime3 = (Owner) obj;
                intValue = (Integer) obj2;
                int flags3 = MainActivity.DEFAULT_FLAGS;
                if (appRuntime3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UpdateViewModel updateViewModel = context.getViewModel();
                    // Keyed on the view model rather than the activity, so a different view model
                    // instance yields a fresh method reference.
                    boolean z3 = appRuntime3.changed(updateViewModel);
                    Object obj6 = appRuntime3.rememberedValue();
                    if (z3 || obj6 == marker) {
                        // The reference is built once per view model and remembered; invoking it
                        // calls dismissInstallPermission with no arguments.
                        obj6 = new MethodRef0(0, updateViewModel, UpdateViewModel.class, "dismissInstallPermission", "dismissInstallPermission()V", 0, 0, 6);
                        appRuntime3.updateRememberedValue(obj6);
                    }
                    ActionButton.show((Action) (FunctionReferenceBase) obj6, null, false, null, null, null, UpdateManager.lambdaNeg1823783969, appRuntime3, 805306368, 510);
                } else {
                    appRuntime3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Owner appRuntime4 = (Owner) obj;
                intValue = (Integer) obj2;
                int flags4 = MainActivity.DEFAULT_FLAGS;
                if (appRuntime4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean z4 = appRuntime4.changed(context);
                    Object obj7 = appRuntime4.rememberedValue();
                    if (z4 || obj7 == marker) {
                        obj7 = new ActivityCallback(context, 7);
                        appRuntime4.updateRememberedValue(obj7);
                    }
                    ActionButton.show((Action) obj7, null, false, null, null, null, UpdateManager.lambdaNeg1213325828, appRuntime4, 805306368, 510);
                } else {
                    appRuntime4.skipToGroupEnd();
                }
                return unit;
            default:
                Owner appRuntime5 = (Owner) obj;
                intValue2 = (Integer) obj2;
                int flags5 = MainActivity.DEFAULT_FLAGS;
                if (appRuntime5.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Both flows are turned into state objects through the owner. The theme mode
                    // is read from the current ScreenState value, while the state objects
                    // themselves, not their values, are handed to ComposeLambda.
                    State value = Snapshots.collectAsState(context.getViewModel().uiStateFlow, appRuntime5);
                    MutableState l = Snapshots.collectAsState(VpnController.phaseFlow, appRuntime5);
                    VpnScreens.AppTheme(((ScreenState) value.getValue()).themeMode, ComposableLambdas.composableLambda(-2096422513, new ComposeLambda(context, value, l, 0), appRuntime5), appRuntime5, 48);
                } else {
                    appRuntime5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
