/*
 * Renders a list of strings in two steps. The two-argument invoke places a padded Column whose
 * content is a second ListContentLambda of kind 2. That instance's three-argument invoke then
 * emits one text per item.
 */
package app.ui.lambda;

import kotlin.Unit;

/** A list of update highlights, one bullet line each: as a Surface content (1) or a column's content (2). */
public final class ListContentLambda implements kotlin.jvm.internal.FunctionBase, kotlin.jvm.functions.Function2,
        kotlin.jvm.functions.Function3 {
    public final int kind;
    public final java.util.List highlights;

    public ListContentLambda(int kind, java.util.List highlights) {
        this.kind = kind;
        this.highlights = highlights;
    }

    @Override
    public final int getArity() {
        // Kind 1 reports arity 2 and any other kind reports 3, matching the invoke overload each
        // kind is built for.
        return kind == 1 ? 2 : 3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.b_2.d(b1.m_2.a, 12), null, null,
                    (kotlin.jvm.functions.Function3) runtime.Composer.content(new ListContentLambda(2, highlights)),
                    runtime.Composer.unwrap(composer), 0, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        // An empty list emits no text. Each item is prefixed with the bullet character and
        // converted by string concatenation.
        for (Object highlight : highlights) {
            m0.l2_2.b("\u2022 " + highlight, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
