/*
 * Suspend lambda with two parameters whose kind selects one of three jobs: writing the journal to
 * a file, storing or removing one named string in a preferences object, or calling h5.z_2.s twice
 * on a scope. d builds a fresh instance through n and then runs q on it with Unit, so each
 * invocation works on its own copy. n copies the two arguments and sets target, which q then
 * reads.
 */
package app.update3;

import java.io.File;

public final class SuspendTasks extends o4.i_2 implements v4.e_2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * This field is set only by n or by the four-argument constructor. It holds the view model for
     * kind 0 and the receiver passed to d for the other kinds, and it stays null on instances from
     * the kind-taking constructor until n sets it.
     */
    public Object target;

    public SuspendTasks(Object firstArg, Object secondArg, m4.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object d(Object receiver, Object completion) {
        switch (kind) {
            case 0:
                {
                    SuspendTasks task = (SuspendTasks) n((h5.w_2) receiver, (m4.c_2) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    task.q(unit);
                    return unit;
                }
            case 1:
                {
                    SuspendTasks task = (SuspendTasks) n((t3.b_2) receiver, (m4.c_2) completion);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    task.q(unit);
                    return unit;
                }
            default:
                // Unlike kinds 0 and 1, this branch returns whatever q returns instead of Unit.
                return ((SuspendTasks) n((h5.w_2) receiver, (m4.c_2) completion)).q(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final m4.c_2 n(Object receiver, m4.c_2 completion) {
        switch (kind) {
            case 0:
                // For kind 0 the receiver is ignored and the view model comes from this instance's
                // target, so n must be called on an instance whose target already holds an
                // UpdateViewModel.
                return new SuspendTasks((UpdateViewModel) this.target, (w4.u_2) firstArg, (JournalSink) secondArg, completion);
            case 1:
                {
                    SuspendTasks task = new SuspendTasks((String) firstArg, (String) secondArg, completion, 1);
                    task.target = receiver;
                    return task;
                }
            default:
                {
                    SuspendTasks task = new SuspendTasks((u1.v_2) firstArg, (y.r0_2) secondArg, completion, 2);
                    task.target = receiver;
                    return task;
                }
        }
    }

    @Override
    public final Object q(Object result) {
        switch (kind) {
            case 0:
                i4.a_2.e(result);
                UpdateManager.writeJournal(((UpdateViewModel) this.target).journalEntries(), (File) ((w4.u_2) this.firstArg).e, (JournalSink) this.secondArg);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    String name = (String) this.secondArg;
                    t3.b_2 preferences = (t3.b_2) this.target;
                    i4.a_2.e(result);
                    String value = (String) this.firstArg;
                    // A null value removes the entry instead of storing it
                    if (value == null) {
                        preferences.c(r5.g_2.m(name));
                    } else {
                        t3.d_2 key = r5.g_2.m(name);
                        preferences.getClass();
                        preferences.d(key, value);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    i4.a_2.e(result);
                    h5.w_2 scope = (h5.w_2) this.target;
                    u1.v_2 firstValue;
                    y.r0_2 secondValue;
                    // Both calls use the same two values and differ only in the last y.x_2
                    // argument, 1 and then 2; the first call's result is dropped.
                    h5.z_2.s(scope, null, new y.x_2(firstValue = (u1.v_2) this.firstArg, secondValue = (y.r0_2) this.secondArg, null, 1), 1);
                    return h5.z_2.s(scope, null, new y.x_2(firstValue, secondValue, null, 2), 1);
                }
        }
    }

    public SuspendTasks(UpdateViewModel viewModel, w4.u_2 fileRef, JournalSink sink, m4.c_2 completion) {
        super(2, completion);
        kind = 0;
        target = viewModel;
        firstArg = fileRef;
        secondArg = sink;
    }
}
