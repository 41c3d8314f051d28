/*
 * Suspension frame for UpdateViewModel.syncAccount that keeps two booleans, an int, the last
 * result and label. q sets the top bit of label and calls syncAccount again with this frame.
 */
package app.update3;

public final class UpdateContinuation extends o4.c_2 {
    public boolean savedFlag;
    public boolean savedOtherFlag;
    public int savedIndex;
    public Object result;
    public int label;
    public final UpdateViewModel owner;

    public UpdateContinuation(UpdateViewModel updateViewModel, o4.c_2 continuation) {
        super(continuation);
        this.owner = updateViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAccount(this);
    }
}
