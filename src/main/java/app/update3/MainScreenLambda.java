/*
 * Two-argument callback with two unrelated bodies, chosen by which constructor ran. The
 * MainActivity constructor sets variant 0: d reads the screen and connection state, keeps one
 * callback per activity action in the composer, draws VpnScreens.MainScreen, then up to three
 * dialogs driven by a boolean holder and two ScreenState flags. The other constructor sets variant
 * 1: d takes a byte array and a long, wraps callback, value and listener in a
 * ConditionalStopAction, and returns what a new a2.o_2 yields from l(body, 3000L).
 */
package app.update3;

import app.vpn.ConditionalStopAction;
import app.transfer.TransferListener;
import app.vpn.ConnectionState;
import p0.k2_2;

import ru.lanvivik.android.MainActivity;

public final class MainScreenLambda implements v4.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fields are typed Object so both constructors can share them; d casts them back according
     * to variant.
     */
    public MainScreenLambda(MainActivity first, p0.y0_2 second, k2_2 third, p0.y0_2 fourth) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object d(Object o, Object o1) {
        int variant = this.variant;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    MainActivity activity = (MainActivity) first;
                    k2_2 screenState = (p0.y0_2) second;
                    k2_2 transferState = (k2_2) third;
                    p0.y0_2 dialogVisible = (p0.y0_2) fourth;
                    p0.p_2 composer = (p0.p_2) o;
                    int changed = (Integer) o1;
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    // The second argument is false only when the two low bits of changed equal 2,
                    // e.g. changed = 2 or 6; when composer.N returns false, nothing below is built
                    // and only composer.Q() runs.
                    if (composer.N(changed & 1, (changed & 3) != 2)) {
                        ScreenState state = (ScreenState) screenState.getValue();
                        ConnectionState transfer = (ConnectionState) transferState.getValue();
                        UpdateViewModel viewModel = activity.getViewModel();
                        boolean activityChanged = composer.h(activity);
                        Object onActionRemembered = composer.K();
                        // Each callback below is rebuilt only when composer.h(activity) returns
                        // true or composer.K() returns this marker; the new object goes to
                        // composer.e0, and otherwise the object K returned is reused.
                        p0.t0_2 empty = p0.k_2.a;
                        if (activityChanged || onActionRemembered == empty) {
                            // The dialogVisible holder, not screenState, becomes the state of this
                            // MainActivityAction.
                            onActionRemembered = new MainActivityAction(activity, dialogVisible, 0);
                            composer.e0(onActionRemembered);
                        }
                        v4.a_2 onAction = (v4.a_2) onActionRemembered;
                        boolean activityChanged2 = composer.h(activity);
                        Object onSecondRemembered = composer.K();
                        if (activityChanged2 || onSecondRemembered == empty) {
                            onSecondRemembered = new androidx.lifecycle.ActivityCallback(activity, 5);
                            composer.e0(onSecondRemembered);
                        }
                        v4.a_2 onSecondAction = (v4.a_2) onSecondRemembered;
                        boolean activityChanged3 = composer.h(activity);
                        Object onOpenRemembered = composer.K();
                        if (activityChanged3 || onOpenRemembered == empty) {
                            // The arity 1 matches the single String parameter in the open
                            // descriptor, which lets the reference be cast to the one-argument
                            // v4.c_2 below.
                            compose.contextmenu.DelegatingFunction reference = new compose.contextmenu.DelegatingFunction(1, activity, MainActivity.class, "open",
                                    "open(Ljava/lang/String;)V", 0, 0, 3);
                            composer.e0(reference);
                            onOpenRemembered = reference;
                        }
                        v4.c_2 onOpen = (v4.c_2) onOpenRemembered;
                        boolean activityChanged4 = composer.h(activity);
                        Object onValueRemembered = composer.K();
                        if (activityChanged4 || onValueRemembered == empty) {
                            onValueRemembered = new d0.z_2(12, activity);
                            composer.e0(onValueRemembered);
                        }
                        v4.c_2 onValue = (v4.c_2) onValueRemembered;
                        boolean activityChanged5 = composer.h(activity);
                        Object onPrivateDnsRemembered = composer.K();
                        if (activityChanged5 || onPrivateDnsRemembered == empty) {
                            refs.MethodRef0 reference = new refs.MethodRef0(0, activity, MainActivity.class, "openPrivateDns",
                                    "openPrivateDns()V", 0, 0, 7);
                            composer.e0(reference);
                            onPrivateDnsRemembered = reference;
                        }
                        v4.a_2 onPrivateDns = (v4.a_2) onPrivateDnsRemembered;
                        boolean activityChanged6 = composer.h(activity);
                        Object onAddTileRemembered = composer.K();
                        if (activityChanged6 || onAddTileRemembered == empty) {
                            refs.MethodRef0 reference = new refs.MethodRef0(0, activity, MainActivity.class, "addTile", "addTile()V", 0,
                                    0, 8);
                            composer.e0(reference);
                            onAddTileRemembered = reference;
                        }
                        v4.a_2 onAddTile = (v4.a_2) onAddTileRemembered;
                        boolean activityChanged7 = composer.h(activity);
                        Object onShareRemembered = composer.K();
                        if (activityChanged7 || onShareRemembered == empty) {
                            refs.MethodRef0 reference = new refs.MethodRef0(0, activity, MainActivity.class, "shareDiagnostics",
                                    "shareDiagnostics()V", 0, 0, 9);
                            composer.e0(reference);
                            onShareRemembered = reference;
                        }
                        // state and transfer were read once at the top of this call; the two
                        // dialog checks below call screenState.getValue() again instead of reusing
                        // state.
                        VpnScreens.MainScreen(state, transfer, viewModel, onAction, onSecondAction, onOpen, onValue,
                                onPrivateDns, onAddTile, (v4.a_2) onShareRemembered, composer, 0);
                        // Each of the three dialog checks calls composer.V with one key on the
                        // shown branch and 1177233592 on the hidden one, and is followed by
                        // composer.q(false), so every V call is matched by a q call whichever
                        // branch runs.
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.V(1007968818);
                            Object onDismiss = composer.K();
                            if (onDismiss == empty) {
                                // Unlike the callbacks above there is no composer.h check, since
                                // this object captures only dialogVisible.
                                onDismiss = new actions.StateToggle(dialogVisible, 3);
                                composer.e0(onDismiss);
                            }
                            // The dialog receives the dismiss action, two content lambdas wrapped
                            // by x0.h_2.d with fixed keys, a d0.p_2 over the activity and holder
                            // and a BannerLambda over the same holder, plus two UpdateManager
                            // values.
                            m0.s1_2.a((v4.a_2) onDismiss,
                                    x0.h_2.d(2011194487, new d0.p_2(6, activity, dialogVisible), composer), null,
                                    x0.h_2.d(1783973497, new BannerLambda((p0.MutableState) dialogVisible, 0), composer),
                                    UpdateManager.lambda1556752507, UpdateManager.lambda1443142012, null, 0L, 0L, 0L, 0L, 0.0F,
                                    null, composer, 1772598);
                        } else {
                            composer.V(1177233592);
                        }
                        composer.q(false);
                        // showInstallPermission is read from a fresh getValue() call rather than
                        // from state.
                        if (((ScreenState) screenState.getValue()).showInstallPermission) {
                            composer.V(1183218731);
                            // The view model is fetched again here, and the
                            // dismissInstallPermission reference is rebuilt whenever composer.h
                            // reports this instance as changed.
                            UpdateViewModel dialogViewModel = activity.getViewModel();
                            boolean viewModelChanged = composer.h(dialogViewModel);
                            Object onDismiss = composer.K();
                            if (viewModelChanged || onDismiss == empty) {
                                onDismiss = new refs.MethodRef0(0, dialogViewModel, UpdateViewModel.class,
                                        "dismissInstallPermission", "dismissInstallPermission()V", 0, 0, 5);
                                composer.e0(onDismiss);
                            }
                            m0.s1_2.a((v4.a_2) onDismiss,
                                    x0.h_2.d(564151584, new MainActivityContent(activity, 1), composer), null,
                                    x0.h_2.d(1248112290, new MainActivityContent(activity, 2), composer),
                                    UpdateManager.lambda1932072996, UpdateManager.lambda126569701, null,
                                    0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592);
                        } else {
                            composer.V(1177233592);
                        }
                        composer.q(false);
                        // The private DNS dialog follows the same pattern, using ActivityCallback
                        // variant 6 as its dismiss action and MainActivityContent variants 3 and 0
                        // as its content.
                        if (((ScreenState) screenState.getValue()).showPrivateDnsDialog) {
                            composer.V(1008032352);
                            boolean activityChanged8 = composer.h(activity);
                            Object onDismiss = composer.K();
                            if (activityChanged8 || onDismiss == empty) {
                                onDismiss = new androidx.lifecycle.ActivityCallback(activity, 6);
                                composer.e0(onDismiss);
                            }
                            m0.s1_2.a((v4.a_2) onDismiss,
                                    x0.h_2.d(1858570431, new MainActivityContent(activity, 3), composer), null,
                                    x0.h_2.d(-1752436159, new MainActivityContent(activity, 0), composer),
                                    UpdateManager.lambdaNeg1068475453, UpdateManager.lambda1420988548, null, 0L, 0L, 0L, 0L, 0.0F,
                                    null, composer, 1772592);
                        } else {
                            composer.V(1177233592);
                        }
                        composer.q(false);
                    } else {
                        // In this branch no callbacks are created and no dialogs are drawn.
                        composer.Q();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Fields follow the second constructor's swapped order: third holds the
                    // listener and fourth holds the callback.
                    x5.r_2 client = (x5.r_2) first;
                    x5.n_2 config = (x5.n_2) second;
                    v4.a_2 callback = (v4.a_2) fourth;
                    TransferListener listener = (TransferListener) third;
                    byte[] body = (byte[]) o;
                    // Unboxing o1 throws if it is null, and a non-Long value fails the cast.
                    long longValue = (Long) o1;
                    // ConditionalStopAction gets the callback, the long value, the listener and a
                    // 0, and is paired with client and config.h; the result of l is returned as
                    // d's result.
                    return new a2.o_2(client, config.h, new ConditionalStopAction(callback, longValue, listener, 0))
                            .l(body, 3000L);
                }
        }
    }

    /**
     * Parameters arrive as (first, second, fourth, third), so callers pass the callback before the
     * listener; this constructor fixes variant at 1.
     */
    public MainScreenLambda(x5.r_2 first, x5.n_2 second, v4.a_2 fourth, TransferListener third) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
