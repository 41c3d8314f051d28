/*
 * Suspension frame for UpdateViewModel.writeJournalFile. q stores the resumed result, sets the top
 * bit of label while keeping its other bits (label 1 becomes 0x80000001), and calls
 * writeJournalFile again with this frame.
 */
package app.update3;

import java.io.File;

public final class WriteJournalFileContinuation extends o4.c_2 {
    public File file;
    public Object result;
    public int label;
    public final UpdateViewModel viewModel;

    public WriteJournalFileContinuation(UpdateViewModel viewModel, o4.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.writeJournalFile(this);
    }
}
