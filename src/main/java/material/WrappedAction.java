package material;

import kotlin.Unit;

/** The back-handler callback of VpnScreens.MainScreen: runs the wrapped action. */
public final class WrappedAction implements v4.Action {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public WrappedAction(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
