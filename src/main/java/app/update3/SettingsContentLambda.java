/*
 * Holds a ScreenState, a view model and a changed mask so a section can be drawn again with a
 * composer. d ignores its integer argument, sets bit 0 of the mask, passes it through p0.b_2.u,
 * and calls VpnScreens.ServicesSection for variant 0 or VpnScreens.PermissionPanel for any other
 * variant.
 */
package app.update3;

import kotlin.Unit;

public final class SettingsContentLambda implements v4.e_2 {
    public final int variant;
    public final ScreenState state;
    public final UpdateViewModel viewModel;
    public final int changed;

    /**
     * changed comes before variant in the arguments, e.g. new SettingsContentLambda(s, vm, 4, 1)
     * draws PermissionPanel with mask 5 before conversion.
     */
    public SettingsContentLambda(ScreenState state, UpdateViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object d(Object o, Object o1) {
        int variant = this.variant;
        p0.p_2 composer = (p0.p_2) o;
        ((Integer) o1).intValue();
        switch (variant) {
            case 0:
                {
                    int updatedChanged = p0.b_2.u(changed | 1);
                    VpnScreens.ServicesSection(state, viewModel, composer, updatedChanged);
                    break;
                }
            default:
                {
                    int updatedChanged = p0.b_2.u(changed | 1);
                    VpnScreens.PermissionPanel(state, viewModel, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
