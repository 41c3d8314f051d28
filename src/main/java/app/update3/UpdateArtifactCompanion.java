/*
 * Returns the shared UpdateArtifactSerializer instance, reached through UpdateArtifact.Companion.
 */
package app.update3;

public final class UpdateArtifactCompanion {
    public final q5.a_2 serializer() {
        return UpdateArtifactSerializer.INSTANCE;
    }
}
