package actions;

import kotlin.Unit;

/**
 * A click action on a Boolean state: kinds 5 and 6 show the logout dialog, 9 and 11 toggle the
 * journal card and the update details, and the others hide a dialog.
 */
public final class StateToggle implements v4.Action {
    public final p0.y0_2 state;
    public final int kind;

    public StateToggle(p0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 11:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
