/*
 * Draws the power icon inside a layout node it sets up by hand. It builds a measure policy from
 * b1.c_2.i and opens a node, creating it with a2.h_2.b when composer.Q is set and otherwise
 * calling h0. It then writes the measure policy, locals, composite key hash and modifier into the
 * node, emits the icon, and closes the node with q(true). The icon's vector lives in the static
 * field f6.l_2.i, so every instance shares it.
 */
package app.update3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PowerButtonContent implements v4.e_2 {

  /**
   * enabled only picks the alpha applied to tint: 1.0 when true and 0.45 when false. A disabled
   * button therefore draws the same tint at 45 percent opacity.
   */
  public final long tint;
  public final boolean enabled;

  public PowerButtonContent(long tint, boolean enabled) {
    this.tint = tint;
    this.enabled = enabled;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    p0.p_2 composer = (p0.p_2) obj;
    int intValue = (Integer) obj2;
    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
      y1.z_2 measurePolicy = t.l_2.d(b1.c_2.i, false);
      int compositeKeyHash = Long.hashCode(composer.R);
      p0.i1_2 localMap = composer.l();
      b1.p_2 modifierEl = b1.a_2.c(b1.m_2.a, composer);
      a2.i_2.a.getClass();
      a2.g0_2 nodeFactory = a2.h_2.b;
      composer.X();
      if (composer.Q) {
        composer.k(nodeFactory);
      } else {
        composer.h0();
      }
      p0.b_2.s(measurePolicy, composer, a2.h_2.e);
      p0.b_2.s(localMap, composer, a2.h_2.d);
      a2.g_2 setCompositeKeyHash = a2.h_2.f;
      // The key hash is Long.hashCode of composer.R. It is rewritten only when composer.Q is set
      // or K holds a different Integer.
      if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
        a2.c_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }
      p0.b_2.s(modifierEl, composer, a2.h_2.c);
      // The icon vector is built once and cached.
      o1.e_2 imageVector = f6.l_2.i;
      if (imageVector == null) {
        // The builder gets the name "Rounded.PowerSettingsNew" and 24f for each size argument. The
        // path data added below is attached to it with solidColor through o1.d_2.a.
        o1.d_2 builder = new o1.d_2("Rounded.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = o1.g0_2.a;
        i1.l0_2 solidColor = new i1.l0_2(i1.r_2.b);
        o1.f_2 pathBuilder = new o1.f_2(0);
        pathBuilder.j(12.0f, 3.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.o(8.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.l(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.h(13.0f, 4.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.c();
        pathBuilder.j(17.14f, 5.86f);
        pathBuilder.e(-0.39f, 0.39f, -0.38f, 1.0f, -0.01f, 1.39f);
        pathBuilder.e(1.13f, 1.2f, 1.83f, 2.8f, 1.87f, 4.57f);
        pathBuilder.e(0.09f, 3.83f, -3.08f, 7.13f, -6.91f, 7.17f);
        pathBuilder.d(8.18f, 19.05f, 5.0f, 15.9f, 5.0f, 12.0f);
        pathBuilder.e(0.0f, -1.84f, 0.71f, -3.51f, 1.87f, -4.76f);
        pathBuilder.e(0.37f, -0.39f, 0.37f, -1.0f, -0.01f, -1.38f);
        pathBuilder.e(-0.4f, -0.4f, -1.05f, -0.39f, -1.43f, 0.02f);
        pathBuilder.d(3.98f, 7.42f, 3.07f, 9.47f, 3.0f, 11.74f);
        pathBuilder.e(-0.14f, 4.88f, 3.83f, 9.1f, 8.71f, 9.25f);
        pathBuilder.e(5.1f, 0.16f, 9.29f, -3.93f, 9.29f, -9.0f);
        pathBuilder.e(0.0f, -2.37f, -0.92f, -4.51f, -2.42f, -6.11f);
        pathBuilder.e(-0.38f, -0.41f, -1.04f, -0.42f, -1.44f, -0.02f);
        pathBuilder.c();
        o1.d_2.a(builder, pathBuilder.a, solidColor);
        imageVector = builder.b();
        f6.l_2.i = imageVector;
      }
      // The modifier from c_2.g(58) is what the icon call receives.
      b1.p_2 sized = androidx.compose.foundation.layout.c_2.g(58);
      m0.n0_2.b(imageVector, "", sized, i1.r_2.b(tint, enabled ? 1.0f : 0.45f), composer, 432, 0);
      // q(true) closes the node opened by X above, after the icon has been emitted inside it.
      composer.q(true);
    } else {
      composer.Q();
    }
    return Unit.INSTANCE;
  }
}
