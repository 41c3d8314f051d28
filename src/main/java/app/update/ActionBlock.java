/*
 * Holds the arguments for one ActionButton call so the composer can run it again later; d forwards
 * the stored title, icon, enabled flag, click handler and modifier.
 */
package app.update;

import kotlin.Unit;

public final class ActionBlock implements v4.e_2 {

  public final String title;
  public final o1.e_2 icon;
  public final boolean enabled;
  public final v4.a_2 onClick;
  public final b1.p_2 modifier;

  public ActionBlock(String title, o1.e_2 icon, boolean enabled, v4.a_2 onClick, b1.p_2 modifier, int changed) {
    this.title = title;
    this.icon = icon;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
  }

  @Override
  public final Object d(Object obj, Object obj2) {
    p0.p_2 composer = (p0.p_2) obj;
    ((Integer) obj2).getClass();
    // The constructor's changed argument is not stored, and d's integer argument is ignored; the
    // value comes from p0.b_2.u applied to 7.
    int i = p0.b_2.u(7);
    UpdateScreenKt.ActionButton(title, icon, enabled, onClick, modifier, composer, i);
    return Unit.INSTANCE;
  }
}
