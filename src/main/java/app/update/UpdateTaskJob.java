/*
 * Coroutine body shared by three unrelated tasks, chosen by mode. Mode 0 installs an update file
 * with UpdateTask.install. Mode 1 writes or removes a string preference. Mode 2 launches two y.w_2
 * jobs in a given scope. d makes a copy through n and runs the copy's q with Unit. firstArg and
 * secondArg hold each mode's two inputs, which n and q cast back to the types that mode expects.
 */
package app.update;

import java.io.File;
import kotlin.Unit;

public final class UpdateTaskJob extends o4.i_2 implements v4.e_2 {

  public final int mode;
  public final Object firstArg;
  public final Object secondArg;
  /**
   * Mode 0 sets this to the view model in the four-argument constructor; modes 1 and 2 set it on
   * the copy from the object passed to n.
   */
  public Object receiver;

  public UpdateTaskJob(Object arg0, Object arg1, m4.c_2 continuation, int i) {
    super(2, continuation);
    this.mode = i;
    this.firstArg = arg0;
    this.secondArg = arg1;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    int i = this.mode;
    switch (i) {
      case 0:
        UpdateTaskJob job = (UpdateTaskJob) n((h5.w_2) obj, (m4.c_2) obj2);
        Unit unit = Unit.INSTANCE;
        job.q(unit);
        return unit;
      case 1:
        UpdateTaskJob job1 = (UpdateTaskJob) n((t3.b_2) obj, (m4.c_2) obj2);
        Unit unit1 = Unit.INSTANCE;
        job1.q(unit1);
        return unit1;
      default:
        // Mode 2 returns whatever q returns, which is the second launched job, rather than Unit.
        return ((UpdateTaskJob) n((h5.w_2) obj, (m4.c_2) obj2)).q(Unit.INSTANCE);
    }
  }

  @Override
  public final m4.c_2 n(Object obj, m4.c_2 continuation) {
    switch (mode) {
      case 0:
        // Mode 0 ignores obj; the copy keeps the view model already held in receiver.
        return new UpdateTaskJob((UpdateViewModel) this.receiver, (w4.u_2) firstArg, (AppUpdate) secondArg, continuation);
      case 1:
        UpdateTaskJob notifier = new UpdateTaskJob((String) firstArg, (String) secondArg, continuation, 1);
        notifier.receiver = obj;
        return notifier;
      default:
        UpdateTaskJob jobScope = new UpdateTaskJob((u1.v_2) firstArg, (y.q0_2) secondArg, continuation, 2);
        jobScope.receiver = obj;
        return jobScope;
    }
  }

  @Override
  public final Object q(Object obj) {
    int i = mode;
    switch (i) {
      case 0:
        i4.a_2.e(obj);
        // firstArg is a w4.u_2 whose e field is read as the File when the job runs, not when it is
        // built.
        UpdateTask.install(((UpdateViewModel) receiver).d(), (File) ((w4.u_2) firstArg).e, (AppUpdate) secondArg);
        return Unit.INSTANCE;
      case 1:
        String keyName = (String) secondArg;
        t3.b_2 preferences = (t3.b_2) receiver;
        i4.a_2.e(obj);
        String value = (String) firstArg;
        // A null value removes the key instead of storing it.
        if (value == null) {
          // In both branches the key comes from r5.g_2.m applied to keyName, so removing and
          // storing target the same key.
          preferences.c(r5.g_2.m(keyName));
        } else {
          t3.d_2 key = r5.g_2.m(keyName);
          preferences.getClass();
          preferences.d(key, value);
        }
        return Unit.INSTANCE;
      default:
        i4.a_2.e(obj);
        h5.w_2 scope = (h5.w_2) receiver;
        u1.v_2 jobScope2 = (u1.v_2) firstArg;
        y.q0_2 action = (y.q0_2) secondArg;
        // Both launches use the same jobScope2 and action and differ only in the last y.w_2
        // argument, 1 then 2.
        h5.z_2.s(scope, null, new y.w_2(jobScope2, action, null, 1), 1);
        return h5.z_2.s(scope, null, new y.w_2(jobScope2, action, null, 2), 1);
    }
  }

  public UpdateTaskJob(UpdateViewModel updateViewModel, w4.u_2 fileRef, AppUpdate appUpdate, m4.c_2 continuation) {
    super(2, continuation);
    this.mode = 0;
    this.receiver = updateViewModel;
    this.firstArg = fileRef;
    this.secondArg = appUpdate;
  }
}
