/*
 * Forwards three stored values to a VpnScreens composable chosen by kind. Each value is cast to
 * the type the callee declares, and the composer and a changed value derived from flags are passed
 * along.
 */
package actions;

import app.update3.ScreenState;
import app.update3.UpdateViewModel;
import app.update3.VpnScreens;
import kotlin.Unit;

/**
 * Restart block of three VpnScreens composables, chosen by kind: ConnectionSettings (the
 * four-argument form), MainScreen2 (3) and SecondaryButton (5).
 */
public final class TripleLambda implements v4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;
    public final int kind;

    /**
     * Uses kind 0, which falls to the default branch and so calls ConnectionSettings.
     */
    public TripleLambda(Object onAddTile, Object openSettings, Object onPrivateDns, int flags) {
        this(onAddTile, openSettings, onPrivateDns, flags, 0);
    }

    public TripleLambda(Object first, Object second, Object third, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is only cast. For every kind the value passed on is
        // p0.b_2.u(flags | 1); for example, flags 4 gives p0.b_2.u(5).
        int updatedChanged = p0.b_2.u(flags | 1);
        switch (kind) {
            case 3:
                VpnScreens.MainScreen2((ScreenState) first, (UpdateViewModel) second, (kotlin.jvm.functions.Function1) third, composer, updatedChanged);
                break;
            case 5:
                VpnScreens.SecondaryButton((String) first, (vector.ImageVector) second, (kotlin.jvm.functions.Function0) third, composer, updatedChanged);
                break;
            // Every kind other than 3 and 5 lands here.
            default:
                VpnScreens.ConnectionSettings((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function1) second, (kotlin.jvm.functions.Function0) third, composer, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
