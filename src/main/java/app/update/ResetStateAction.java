/*
 * Callback that sets the boolean state to false and then starts work in the view model. Mode 0
 * launches ViewModelScopeJob directly in the scope from androidx.lifecycle.n0_2.h; every other
 * mode goes through UpdateViewModel.launchJob with a ViewModelLaunchJob.
 */
package app.update;

import kotlin.Unit;

public final class ResetStateAction implements v4.a_2 {

  public final int mode;
  public final UpdateViewModel viewModel;
  public final p0.x0_2 state;

  public ResetStateAction(UpdateViewModel updateViewModel, p0.x0_2 state, int i) {
    this.mode = i;
    this.viewModel = updateViewModel;
    this.state = state;
  }

  @Override
  public final Object a() {
    int i = mode;
    switch (i) {
      case 0:
        state.setValue(Boolean.FALSE);
        viewModel.getClass();
        // The job receives the view model, true, null and 1, and h5.z_2.s is passed 3 as its last
        // argument.
        h5.z_2.s(androidx.lifecycle.n0_2.h(viewModel), null, new ViewModelScopeJob(viewModel, true, null, 1), 3);
        break;
      default:
        state.setValue(Boolean.FALSE);
        UpdateViewModel updateViewModel = viewModel;
        updateViewModel.getClass();
        // Every mode other than 0 lands here; launchJob gets null as its second argument and 1 as
        // its last.
        UpdateViewModel.launchJob(updateViewModel, null, new ViewModelLaunchJob(updateViewModel, null, 2), 1);
        break;
    }
    return Unit.INSTANCE;
  }
}
