/*
 * Graphics-layer block that sets the layer's alpha to the current alpha state while visible, and
 * to zero otherwise.
 */
package app.update;

import p0.j2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AlphaLayerBlock implements v4.c_2 {

  public final boolean visible;
  public final j2_2 alphaState;

  public AlphaLayerBlock(boolean visible, m.b0_2 state) {
    this.visible = visible;
    this.alphaState = state;
  }

  @Override
  public final Object h(Object obj) {
    i1.g0_2 graphicsLayerScope = (i1.g0_2) obj;
    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
    // When visible is false the state is never read, so hidden content stays fully transparent
    // whatever value the state holds.
    graphicsLayerScope.f(visible ? ((Number) alphaState.getValue()).floatValue() : 0.0f);
    return Unit.INSTANCE;
  }
}
