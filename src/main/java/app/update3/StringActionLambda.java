/*
 * Action that passes the stored message to owner.h and returns Unit. Both kind values do the same,
 * so kind never changes the outcome.
 */
package app.update3;

import kotlin.Unit;

public final class StringActionLambda implements v4.a_2 {

    public final int kind;
    public final v4.c_2 owner;
    public final String message;

    public StringActionLambda(v4.c_2 owner, String message, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                owner.h(message);
                return Unit.INSTANCE;
            default:
                owner.h(message);
                return Unit.INSTANCE;
        }
    }
}
