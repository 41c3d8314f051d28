/*
 * Replays one UpdateIcon call with the stored icon, size, tint and defaults each time the composer
 * calls d.
 */
package app.update;

import kotlin.Unit;

public final class IconDrawBlock implements v4.e_2 {

  public final o1.e_2 icon;
  public final float size;
  public final long tint;
  public final int changed;
  public final int defaults;

  public IconDrawBlock(o1.e_2 icon, float size, long tint, int changed, int defaults) {
    this.icon = icon;
    this.size = size;
    this.tint = tint;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    p0.p_2 composer = (p0.p_2) obj;
    ((Integer) obj2).getClass();
    // The lowest bit of the stored changed flags is forced on before p0.b_2.u; for example 4
    // becomes 5. The integer passed to d is ignored.
    int u = p0.b_2.u(changed | 1);
    UpdateScreenKt.UpdateIcon(icon, size, tint, composer, u, defaults);
    return Unit.INSTANCE;
  }
}
