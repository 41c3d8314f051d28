/*
 * No-argument action that sets a boolean holder to false and then starts work on the view model;
 * both variants clear the holder first. Variant 0 calls UpdateViewModel.launchUpdateJob with an
 * UpdateErrorAction. Any other variant passes an UpdateCheckAction built with true to h5.z_2.s,
 * together with androidx.lifecycle.n0_2.h(vm).
 */
package app.update3;

import kotlin.Unit;

public final class ResetActionLambda implements v4.a_2 {
    public final int variant;
    public final UpdateViewModel viewModel;
    public final p0.y0_2 stateHolder;

    public ResetActionLambda(UpdateViewModel viewModel, p0.y0_2 stateHolder, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    stateHolder.setValue(Boolean.FALSE);
                    UpdateViewModel vm = this.viewModel;
                    UpdateViewModel.launchUpdateJob(vm, null, new UpdateErrorAction(vm, null, 2), 1);
                    break;
                }
            default:
                {
                    stateHolder.setValue(Boolean.FALSE);
                    UpdateViewModel vm = this.viewModel;
                    h5.z_2.s(androidx.lifecycle.n0_2.h(vm), null, new UpdateCheckAction(vm, true, null, 1), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
