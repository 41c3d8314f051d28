/*
 * Emits the first-connection dialog's confirm button with a click action kept across passes. When
 * N returns false, only Q runs and no button is emitted.
 */
package d0;

import app.update3.MainActivityAction;
import app.update3.UpdateManager;
import ru.lanvivik.android.MainActivity;
import kotlin.Unit;

/** The confirm button of the first-connection dialog: MainActivityAction 1 under the SettingsLambda 0 label. */
public final class p_2 implements v4.e_2 {
    public final int kind;
    public final MainActivity activity;
    public final p0.y0_2 dialogVisible;

    public p_2(int kind, MainActivity activity, p0.y0_2 dialogVisible) {
        this.kind = kind;
        this.activity = activity;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // The action is rebuilt only when h reports that activity changed or K returns
            // p0.k_2.a. Only activity is checked, so a cached action keeps the dialogVisible it
            // was built with.
            boolean invalid = composer.h(activity);
            Object confirm = composer.K();
            if (invalid || confirm == p0.k_2.a) {
                confirm = new MainActivityAction(activity, dialogVisible, 1);
                composer.e0(confirm);
            }
            // The button's label is UpdateManager.lambda854926580; the kind field plays no part in
            // drawing.
            m0.s1_2.h(confirm, null, false, null, null, null, UpdateManager.lambda854926580, composer, 805306368, 510);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
