/*
 * invoke casts its first argument to the Owner and unboxes the second Integer without reading its
 * value. It then calls VpnScreens.MainScreen with all ten captured values, in constructor order,
 * plus a change mask from VpnFlags.update(1).
 */
package app.update3;

import kotlin.Unit;
import app.vpn.ConnectionState;
import p0.Owner;
import p0.VpnFlags;
import kotlin.jvm.functions.Function0;
import v4.ApiClient;
import kotlin.jvm.functions.Function1;

// Passes the captured screen state, connection state, view model and callbacks on to MainScreen.
public final class ScreenLambda implements ApiClient {

    public final ScreenState screenState;
    public final ConnectionState connectionState;
    public final UpdateViewModel viewModel;
    /**
     * The five Function0 and two Function1 callbacks are forwarded unchanged. Their order must
     * match MainScreen's parameter order, since several share a type and a swap would still
     * compile.
     */
    public final Function0 action;
    public final Function0 action2;
    public final Function1 urlOpener;
    public final Function1 urlOpener2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;

    public ScreenLambda(ScreenState screenState, ConnectionState connectionState, UpdateViewModel updateViewModel, Function0 action, Function0 action2, Function1 urlOpener, Function1 urlOpener2, Function0 action3, Function0 action4, Function0 action5, int flags) {
        this.screenState = screenState;
        this.connectionState = connectionState;
        this.viewModel = updateViewModel;
        this.action = action;
        this.action2 = action2;
        this.urlOpener = urlOpener;
        this.urlOpener2 = urlOpener2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
    }

    @Override // v4.ApiClient
    public final Object invoke(Object obj, Object obj2) {
        Owner appRuntime = (Owner) obj;
        ((Integer) obj2).intValue();
        // The change mask is recomputed on every call from the constant 1, independent of the
        // incoming Integer.
        int changed = VpnFlags.update(1);
        VpnScreens.MainScreen(this.screenState, this.connectionState, this.viewModel, this.action, this.action2, this.urlOpener, this.urlOpener2, this.action3, this.action4, this.action5, appRuntime, changed);
        return Unit.INSTANCE;
    }
}
