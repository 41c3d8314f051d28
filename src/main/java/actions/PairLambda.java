/*
 * Routes one composer call to a branch picked by kind, casting first and second to the types that
 * branch expects. Kinds 7, 8 and 11 pass both values to a VpnScreens or UpdateManager function
 * along with the composer and a changed value built from flags. Kind 9 and the default build a
 * click action, keep it in the composer's slot and hand it to m0.s1_2. Any kind other than 7, 8, 9
 * and 11 takes the default branch, where a value of the wrong type fails with a
 * ClassCastException.
 */
package actions;

import app.update3.ResetActionLambda;
import app.update3.ScreenState;
import app.update3.UpdateManager;
import app.update3.UpdateViewModel;
import app.update3.VpnScreens;
import kotlin.Unit;

/**
 * Two-value composable lambdas, chosen by kind: restart blocks of AppTheme (7), TopBar (8) and
 * UpdateManager.ThemeModeSection (11); the confirm button of the diagnostics consent dialog (9); the trailing clear icon of the service
 * search field (10).
 */
public final class PairLambda implements v4.e_2 {
    /**
     * Only kinds 7, 8 and 11 read flags, and they pass flags | 1 through p0.b_2.u. For example,
     * flags 0 from the three-argument constructor gives p0.b_2.u(1).
     */
    public final int flags;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int flags, int kind, Object first, Object second) {
        this.flags = flags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PairLambda(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        // Only kind 9 and the default branch read changed; the other kinds ignore it.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 7:
                VpnScreens.AppTheme((String) first, (lambdas.ComposableLambda) second, composer, p0.b_2.u(flags | 1));
                break;
            case 8:
                VpnScreens.TopBar((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, composer, p0.b_2.u(flags | 1));
                break;
            case 11:
                UpdateManager.ThemeModeSection((String) first, (kotlin.jvm.functions.Function1) second, composer,
                        p0.b_2.u(flags | 1));
                break;
            case 9: {
                // The consent is granted and the dialog hidden.
                UpdateViewModel viewModel = (UpdateViewModel) first;
                p0.y0_2 dialogState = (p0.y0_2) second;
                // The second argument is true unless the low two bits of changed equal 2: changed
                // 2 gives false, while 0 or 3 give true. When N returns false, the branch calls Q
                // and emits nothing in this call.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(viewModel);
                    Object confirm = composer.K();
                    // A new ResetActionLambda of kind 1 is made and stored with e0 only when
                    // h(viewModel) is true or K returns the p0.k_2.a marker. Otherwise the object
                    // already in the slot is reused.
                    if (invalid || confirm == p0.k_2.a) {
                        confirm = new ResetActionLambda(viewModel, dialogState, 1);
                        composer.e0(confirm);
                    }
                    m0.s1_2.h(confirm, null, false, null, null, null, UpdateManager.lambdaNeg592962754, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                // A clear icon that empties the search query.
                ScreenState state = (ScreenState) first;
                UpdateViewModel viewModel = (UpdateViewModel) second;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // An empty query still opens a group with its own V key. Both branches
                    // therefore end at the single q(false) below.
                    if (state.searchQuery.length() > 0) {
                        composer.V(-1027531512);
                        boolean invalid = composer.h(viewModel);
                        Object clear = composer.K();
                        if (invalid || clear == p0.k_2.a) {
                            clear = new app.update3.NavigationAction2(viewModel, 1);
                            composer.e0(clear);
                        }
                        m0.s1_2.e(clear, null, false, null, null, UpdateManager.lambdaNeg1048937467, composer, 1572864, 62);
                    } else {
                        composer.V(-1027525054);
                    }
                    composer.q(false);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
