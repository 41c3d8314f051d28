package material;

import kotlin.Unit;

/** The Surface content of VpnScreens.ContentCard: a column with padding 18 that runs the card's content. */
public final class CardContent implements v4.e_2 {
    public final lambdas.ComposableLambda content;

    public CardContent(lambdas.ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.foundation.layout.b_2.d(b1.m_2.a, 18), null, null,
                    (kotlin.jvm.functions.Function3) runtime.Composer.content(content), runtime.Composer.unwrap(composer), 0, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
