/*
 * Two-argument coroutine body that installs a downloaded update file by calling UpdateTask.install
 * with the view model's d() value, the file and the update. d first gets a fresh copy through n
 * and then runs that copy's q with Unit. n copies the view model, file and update into a new job
 * with the same mode. The two mode values follow identical paths.
 */
package app.update;

import java.io.File;
import kotlin.Unit;

public final class InstallUpdateJob extends o4.i_2 implements v4.e_2 {

  public final int mode;
  public final UpdateViewModel viewModel;
  public final File file;
  public final AppUpdate update;

  public InstallUpdateJob(UpdateViewModel updateViewModel, File file, AppUpdate appUpdate, m4.c_2 continuation, int i) {
    // The 2 is the body's arity, one scope plus one continuation.
    super(2, continuation);
    this.mode = i;
    this.viewModel = updateViewModel;
    this.file = file;
    this.update = appUpdate;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    int i = this.mode;
    h5.w_2 coroutineScope = (h5.w_2) obj;
    m4.c_2 continuation = (m4.c_2) obj2;
    switch (i) {
      case 0:
        InstallUpdateJob job = (InstallUpdateJob) n(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The copy runs instead of this instance, so this instance keeps its fields and can be
        // invoked again.
        job.q(unit);
        return unit;
      default:
        InstallUpdateJob job2 = (InstallUpdateJob) n(coroutineScope, continuation);
        Unit unit2 = Unit.INSTANCE;
        job2.q(unit2);
        return unit2;
    }
  }

  @Override
  public final m4.c_2 n(Object obj, m4.c_2 continuation) {
    switch (mode) {
      case 0:
        AppUpdate appUpdate = this.update;
        m4.c_2 continuation2 = new InstallUpdateJob(viewModel, file, appUpdate, continuation, 0);
        return continuation2;
      default:
        AppUpdate appUpdate2 = this.update;
        m4.c_2 continuation3 = new InstallUpdateJob(viewModel, file, appUpdate2, continuation, 1);
        return continuation3;
    }
  }

  @Override
  public final Object q(Object obj) {
    int i = mode;
    switch (i) {
      case 0:
        // The resume value goes to i4.a_2.e first, before the install call runs.
        i4.a_2.e(obj);
        UpdateTask.install(viewModel.d(), file, update);
        return Unit.INSTANCE;
      default:
        i4.a_2.e(obj);
        UpdateTask.install(viewModel.d(), file, update);
        return Unit.INSTANCE;
    }
  }
}
