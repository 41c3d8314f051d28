/*
 * Suspension state for UpdateViewModel.reload. It saves two booleans and an int across suspension
 * points and keeps the resume result. It sets label's sign bit before calling reload again with
 * itself.
 */
package app.update;

public final class ReloadContinuation extends o4.c_2 {

  public boolean flag;
  public boolean otherFlag;
  public int savedInt;
  public Object result;
  public int label;
  public final UpdateViewModel owner;

  public ReloadContinuation(UpdateViewModel updateViewModel, o4.c_2 continuation) {
    super(continuation);
    this.owner = updateViewModel;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return UpdateViewModel.reload(owner, this);
  }
}
