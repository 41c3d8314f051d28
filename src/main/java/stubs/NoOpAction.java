package stubs;

import kotlin.Unit;

/** A click action that does nothing (the trial and plan rows of the account section). */
public final class NoOpAction implements v4.Action {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
