/*
 * Runs one of two MainActivity actions when a() is called, each launched through h5.z_2.s on
 * androidx.lifecycle.n0_2.f(mainActivity), and always returns Unit. Variant 0 hands the activity
 * and state to a3.p_2; any other variant first sets the state flag to false and then starts a
 * MainActivityTask.
 */
package app.update;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

public final class RefreshAction implements v4.a_2 {

    // Selects which action this callback runs.
    public final int variant;

    public final MainActivity mainActivity;

    public final p0.x0_2 state;

    public RefreshAction(MainActivity mainActivity, p0.x0_2 state, int variant) {
        this.variant = variant;
        this.mainActivity = mainActivity;
        this.state = state;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        p0.x0_2 state = this.state;
        MainActivity mainActivity = this.mainActivity;
        switch (variant) {
            case 0:
                int ignored = MainActivity.NO_FLAGS;
                h5.z_2.s(androidx.lifecycle.n0_2.f(mainActivity), null, new a3.p_2(mainActivity, state, null, 16), 3);
                break;
            default:
                // The flag is cleared synchronously before the launch, so it already reads false
                // when the task starts.
                MainActivity.setFlag(state, false);
                h5.z_2.s(androidx.lifecycle.n0_2.f(mainActivity), null, new MainActivityTask(mainActivity, null, 3), 3);
                break;
        }
        return unit;
    }
}
