/*
 * Graphics-layer block that passes the current value of the held alpha state to the layer scope's
 * f when visible is true, and 0 otherwise; the state is read only in the visible case.
 */
package app.update3;

import p0.k2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LayerAlphaLambda implements v4.c_2 {
    public final boolean visible;
    public final k2_2 alpha;

    public LayerAlphaLambda(boolean visible, m.b0_2 alpha) {
        this.visible = visible;
        this.alpha = alpha;
    }

    @Override
    public final Object h(Object o) {
        i1.g0_2 layerScope = (i1.g0_2) o;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.f(visible ? ((Number) alpha.getValue()).floatValue() : 0.0F);
        return Unit.INSTANCE;
    }
}
