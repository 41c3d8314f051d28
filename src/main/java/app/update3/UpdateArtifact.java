/*
 * Describes one downloadable update file by url, size, sha256 digest and abi, with value equality
 * over all four. The five-argument constructor checks a presence bitmask before storing the
 * fields. The four-argument one is for direct construction.
 */
package app.update3;

import t5.l0_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateArtifact {
    public static final UpdateArtifactCompanion Companion = new UpdateArtifactCompanion();
    public final String url;
    public final long size;
    public final String sha256;
    public final String abi;

    public UpdateArtifact(int constructorId, long size, String url, String sha256, String abi) {
        // all four fields must be present in the serialized form
        if (15 != (constructorId & 15)) {
            l0_2.d(constructorId, UpdateArtifactSerializer.INSTANCE.d());
            throw null;
        }

        this.url = url;
        this.size = size;
        this.sha256 = sha256;
        this.abi = abi;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateArtifact)) return false;
        UpdateArtifact candidate = (UpdateArtifact) other;
        // Intrinsics.areEqual treats two nulls as equal, so null strings on both sides compare
        // equal.
        if (!Intrinsics.areEqual(url, candidate.url)) return false;
        if (size != candidate.size) return false;
        if (!Intrinsics.areEqual(sha256, candidate.sha256)) return false;
        if (!Intrinsics.areEqual(abi, candidate.abi)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 is combined with size by a2.c_2.c. sha256's hash is added and that
        // sum is multiplied by 31, then abi's hash is added last.
        return abi.hashCode() + ((sha256.hashCode() + a2.c_2.c(url.hashCode() * 31, 31, size)) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateArtifact(url=" + url + ", size=" + size + ", sha256=" + sha256 + ", abi=" + abi + ")";
    }

    /**
     * url and sha256 are checked through Intrinsics.checkNotNullParameter, while size and abi are stored as given.
     */
    public UpdateArtifact(String url, long size, String sha256, String abi) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
        this.abi = abi;
    }
}
