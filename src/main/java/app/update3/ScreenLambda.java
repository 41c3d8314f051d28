package app.update3;

import i4.Unit;
import app.vpn.ConnectionState;
import p0.Owner;
import p0.VpnFlags;
import v4.Action;
import v4.ApiClient;
import v4.UrlOpener;

// Passes the captured screen state, connection state, view model and callbacks on to MainScreen.
public final class ScreenLambda implements ApiClient {

    /**
     * These values are captured once at construction, and every invoke passes the same values to
     * MainScreen.
     */
    public final ScreenState screenState;
    public final ConnectionState connectionState;
    public final UpdateViewModel viewModel;
    public final Action action;
    public final Action action2;
    public final UrlOpener urlOpener;
    public final UrlOpener urlOpener2;
    public final Action action3;
    public final Action action4;
    public final Action action5;

    public ScreenLambda(ScreenState screenState, ConnectionState connectionState, UpdateViewModel updateViewModel, Action action, Action action2, UrlOpener urlOpener, UrlOpener urlOpener2, Action action3, Action action4, Action action5, int flags) {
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
        // The changed value is always derived from the fixed input 1.
        int changed = VpnFlags.update(1);
        VpnScreens.MainScreen(this.screenState, this.connectionState, this.viewModel, this.action, this.action2, this.urlOpener, this.urlOpener2, this.action3, this.action4, this.action5, appRuntime, changed);
        return Unit.INSTANCE;
    }
}
