/*
 * Draws one of two banner contents depending on kind. For kind 3, value is cast to a p0.y0_2
 * toggle state; for any other kind, it is cast to an AppUpdate.
 */
package app.update2;

import app.update3.AppUpdate;
import kotlin.Unit;

/**
 * Contents of the update banner's details, chosen by kind: the label of the details toggle (3)
 * and the highlights of the update shown when it is open (4).
 */
public final class TaggedLambda implements v4.f_2 {
    public final int kind;
    public final Object value;

    public TaggedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // The check passes unless bits 0 and 4 of changed are exactly 16. Changed 16 gives false
        // and calls Q, while changed 0 or 17 give true.
        if (!composer.N(changed & 1, (changed & 0x11) != 16)) {
            composer.Q();
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            boolean open = (Boolean) ((p0.y0_2) value).getValue();
            // The label follows the current Boolean held by value: one text when it is open and
            // another when it is closed.
            m0.l2_2.b(open ? "\u0421\u043a\u0440\u044b\u0442\u044c" : "\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // The highlights go to a ListContentLambda of kind 2, which emits one bullet line per
            // entry.
            java.util.List highlights = ((AppUpdate) value).highlights;
            androidx.compose.foundation.layout.ColumnKt.Column(null, null, null, (kotlin.jvm.functions.Function3) runtime.Composer.content(
                    new app.ui.lambda.ListContentLambda(2, highlights)), runtime.Composer.unwrap(composer), 0, 7);
        }
        return Unit.INSTANCE;
    }
}
