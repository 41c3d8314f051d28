/*
 * Three-argument callback c that emits one text through k2_2.b, with the wording chosen by
 * state.updateReady. Variant 0 uses a shorter ready label and the n style from p2_2.a. Any other
 * variant uses a longer ready label and passes a null style. When updateReady is false, both
 * variants show the same string.
 */
package app.update;

import m0.k2_2;
import m0.o2_2;
import m0.p2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateButtonLabel implements v4.f_2 {
    public final int variant;
    public final UiState state;

    public UpdateButtonLabel(UiState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                t.m0_2 $this$Button = (t.m0_2) p1;
                p0.p_2 composer = (p0.p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // updateReady is read from state at call time. For example, true gives the
                    // first string and false gives the second.
                    k2_2.b(state.updateReady ? "Установить" : "Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, ((o2_2) composer.j(p2_2.a)).n, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                t.m0_2 $this$Button = (t.m0_2) p1;
                p0.p_2 composer = (p0.p_2) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // UpdateCardContent builds this label with variant 1. Its trailing int differs
                    // from variant 0's because the style argument here is null.
                    k2_2.b(state.updateReady ? "Установить обновление" : "Обновить", null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
