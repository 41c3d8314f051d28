/*
 * Returns the one shared AppUpdateSerializer instance as the serializer for AppUpdate.
 */
package app.update3;

public final class AppUpdateCompanion {
    public final q5.a_2 serializer() {
        return AppUpdateSerializer.INSTANCE;
    }
}
