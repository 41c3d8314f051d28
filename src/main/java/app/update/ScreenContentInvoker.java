/*
 * Re-runs one composable with its stored inputs: kind 0 calls VpnScreensKt.ScreenContent, and any
 * other kind calls ScreenCard. Each gets the stored state, view model and a flag value derived
 * from changed.
 */
package app.update;

import kotlin.Unit;

public final class ScreenContentInvoker implements v4.e_2 {
    public final int kind;
    public final ScreenState state;
    public final MainViewModel viewModel;
    public final int changed;

    public ScreenContentInvoker(ScreenState screenState, MainViewModel mainViewModel, int i, int i2) {
        this.kind = i2;
        this.state = screenState;
        this.viewModel = mainViewModel;
        this.changed = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int kind = this.kind;
        p0.p_2 composer = (p0.p_2) obj;
        ((Number) obj2).intValue();
        int changed = this.changed;
        MainViewModel mainViewModel = this.viewModel;
        ScreenState screenState = this.state;
        switch (kind) {
            case 0:
                {
                    // Bit 0 is forced on before p0.b_2.u is applied; for example, a changed of 6
                    // is passed to it as 7.
                    int flags = p0.b_2.u(changed | 1);
                    VpnScreensKt.ScreenContent(screenState, mainViewModel, composer, flags);
                    break;
                }
            default:
                {
                    int flags = p0.b_2.u(changed | 1);
                    VpnScreensKt.ScreenCard(screenState, mainViewModel, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
