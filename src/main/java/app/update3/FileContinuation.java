/*
 * Suspension frame for UpdateViewModel.restorePendingUpdate. q stores the resumed result and sets
 * the top bit of label while keeping its low bits, so 1 becomes 0x80000001. It then calls
 * restorePendingUpdate again with this frame.
 */
package app.update3;

import java.io.File;

public final class FileContinuation extends o4.c_2 {
    public File savedFile;
    public AppUpdate savedUpdate;
    public Object result;
    public int label;
    public final UpdateViewModel viewModel;

    public FileContinuation(UpdateViewModel updateViewModel, o4.c_2 continuation) {
        super(continuation);
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UpdateViewModel.restorePendingUpdate(this.viewModel, this);
    }
}
