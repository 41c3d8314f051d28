/*
 * Stored arguments for one InstallStatus call; d replays it with the color, the cooling-down flag,
 * the OS-installer flag and the settings callback.
 */
package app.update;

import kotlin.Unit;

public final class InstallStatusBlock implements v4.e_2 {

  public final long color;
  public final boolean coolingDown;
  public final boolean osInstaller;
  public final v4.a_2 openSettings;
  public final int changed;

  public InstallStatusBlock(long color, boolean coolingDown, boolean osInstaller, v4.a_2 openSettings, int changed) {
    this.color = color;
    this.coolingDown = coolingDown;
    this.osInstaller = osInstaller;
    this.openSettings = openSettings;
    this.changed = changed;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    p0.p_2 composer = (p0.p_2) obj;
    ((Integer) obj2).intValue();
    // Forces the lowest bit of the stored changed flags on, for example 6 becomes 7. The
    // composer's own integer is unboxed but not used.
    int i = p0.b_2.u(changed | 1);
    UpdateScreenKt.InstallStatus(color, coolingDown, osInstaller, openSettings, composer, i);
    return Unit.INSTANCE;
  }
}
