/*
 * Suspension state for UpdateViewModel.download. It keeps the file and the update across
 * suspension points, stores the resume result, sets label's sign bit, and calls download again
 * with itself.
 */
package app.update;

import java.io.File;

public final class DownloadContinuation extends o4.c_2 {

  public File file;
  public AppUpdate update;
  public Object result;
  public int label;
  public final UpdateViewModel owner;

  public DownloadContinuation(UpdateViewModel updateViewModel, o4.c_2 continuation) {
    super(continuation);
    this.owner = updateViewModel;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return UpdateViewModel.download(owner, this);
  }
}
