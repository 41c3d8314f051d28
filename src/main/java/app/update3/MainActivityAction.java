/*
 * No-argument action bound to a MainActivity and a state holder; a() picks its work by variant and
 * returns Unit. Variant 0 passes a new a3.p_2 built from the activity and state to h5.z_2.s
 * together with androidx.lifecycle.n0_2.f(activity). Any other variant first sets the state flag
 * to false and then passes a StartupActions object instead.
 */
package app.update3;

import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

public final class MainActivityAction implements v4.a_2 {
    public final int variant;
    public final MainActivity activity;
    public final p0.y0_2 uiState;

    public MainActivityAction(MainActivity activity, p0.y0_2 uiState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        p0.y0_2 uiState = this.uiState;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    int defaultFlags = MainActivity.DEFAULT_FLAGS;
                    h5.z_2.s(androidx.lifecycle.n0_2.f(activity), null, new a3.p_2(activity, uiState, null, 16), 3);
                    return unit;
                }
            default:
                {
                    // The flag is cleared before StartupActions is built, so it is already false
                    // when that object is created.
                    MainActivity.setStateFlag(uiState, false);
                    h5.z_2.s(androidx.lifecycle.n0_2.f(activity), null, new StartupActions(activity, null, 3), 3);
                    return unit;
                }
        }
    }
}
