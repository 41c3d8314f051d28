/*
 * Replays one UpdateScreen call. It passes the stored screen state, API client and view model,
 * plus callbacks to show and dismiss the installer, open an item, go to download, copy the
 * version, open release notes and go back. The constructor's changed argument is dropped. d always
 * passes the value that p0.b_2.u produces from 1 and ignores the composer's integer argument.
 */
package app.update;

import app.api.ApiClient;
import kotlin.Unit;

public final class UpdateScreenBlock implements v4.e_2 {

  public final ScreenState state;
  public final ApiClient api;
  public final UpdateViewModel viewModel;
  public final v4.a_2 onShowInstaller;
  /**
   * open and goToDownload take one argument, while the other callbacks take none.
   */
  public final v4.a_2 onDismissInstaller;
  public final v4.c_2 open;
  public final v4.c_2 goToDownload;
  public final v4.a_2 copyVersion;
  public final v4.a_2 openReleaseNotes;
  public final v4.a_2 goBack;

  public UpdateScreenBlock(
      ScreenState state,
      ApiClient api,
      UpdateViewModel viewModel,
      v4.a_2 onShowInstaller,
      v4.a_2 onDismissInstaller,
      v4.c_2 open,
      v4.c_2 goToDownload,
      v4.a_2 copyVersion,
      v4.a_2 openReleaseNotes,
      v4.a_2 goBack,
      int changed) {
    this.state = state;
    this.api = api;
    this.viewModel = viewModel;
    this.onShowInstaller = onShowInstaller;
    this.onDismissInstaller = onDismissInstaller;
    this.open = open;
    this.goToDownload = goToDownload;
    this.copyVersion = copyVersion;
    this.openReleaseNotes = openReleaseNotes;
    this.goBack = goBack;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    p0.p_2 composer = (p0.p_2) obj;
    ((Integer) obj2).getClass();
    int u = p0.b_2.u(1);
    UpdateScreenKt.UpdateScreen(state, api, viewModel, onShowInstaller, onDismissInstaller, open, goToDownload, copyVersion, openReleaseNotes, goBack, composer, u);
    return Unit.INSTANCE;
  }
}
