/*
 * Gives static access to the AppUpdate serializer singleton through serializer().
 */
package app.update;

public final class AppUpdateCompanion {
  public final q5.a_2 serializer() {
    return AppUpdateSerializer.INSTANCE;
  }

  public AppUpdateCompanion() {
  }
}
