package app.state;

import kotlin.Unit;

/** The e-mail field's value setter: stores the text in its state. */
public final class StateUpdateLambda implements v4.c_2 {
    public final p0.y0_2 state;
    public final int kind;

    public StateUpdateLambda(p0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
