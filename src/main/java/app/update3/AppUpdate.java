/*
 * Holds one app update (version name, numeric version code, package name, artifact and a list of
 * highlights) and gives it value semantics through equals, hashCode and toString over the same
 * five fields. AppUpdateSerializer calls the six-argument constructor after decoding. Its seen1
 * bit mask tells which fields arrived: bits 1, 2, 4 and 8 are required and bit 16 (highlights) is
 * optional. The four-argument constructor builds an update in code and always sets packageName to
 * a fixed literal.
 */
package app.update3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppUpdate {

    public static final AppUpdateCompanion Companion = new AppUpdateCompanion();
    /**
     * Only the entry at index 4 is filled. AppUpdateSerializer reads it through getValue for the
     * highlights list and names the serializers for indices 0 to 3 directly.
     */
    public static final i4.f_2[] childSerializers = {null, null, null, null, i4.a_2.c(i4.g_2.PUBLICATION, new a1.e_2(22))};
    public final String version;
    public final long versionCode;
    public final String packageName;
    public final UpdateArtifact artifact;
    public final List highlights;

    public AppUpdate(int seen1, String version, long versionCode, String packageName, UpdateArtifact artifact, List list) {
        // the first four elements are required
        if ((seen1 & 15) == 15) {
            final List highlightsValue;
            // Bit 16 stands for highlights. When that bit is clear the list defaults to an empty
            // list, so seen1 = 15 yields an update with no highlights.
            if ((seen1 & 16) != 0) {
                highlightsValue = list;
            } else {
                highlightsValue = CollectionsKt.emptyList();
            }
            this.version = version;
            this.versionCode = versionCode;
            this.packageName = packageName;
            this.artifact = artifact;
            this.highlights = highlightsValue;
        } else {
            // A required bit is missing here, for example seen1 = 11 when packageName was not
            // read. The object is never built, because this branch ends in a throw.
            t5.l0_2.d(seen1, AppUpdateSerializer.INSTANCE.d());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate)) {
            return false;
        }
        AppUpdate other2 = (AppUpdate) other;
        if (!Intrinsics.areEqual(this.version, other2.version)) {
            return false;
        }
        if (this.versionCode != other2.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other2.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artifact, other2.artifact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlights, other2.highlights)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.highlights.hashCode() + ((this.artifact.hashCode() + ((this.packageName.hashCode() + a2.c_2.c(this.version.hashCode() * 31, 31, this.versionCode)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AppUpdate(version=" + this.version + ", versionCode=" + this.versionCode + ", packageName=" + this.packageName + ", artifact=" + this.artifact + ", highlights=" + this.highlights + ")";
    }

    public AppUpdate(String version, long versionCode, UpdateArtifact artifact, List highlights) {
        this.version = version;
        this.versionCode = versionCode;
        this.packageName = "ru.lanvivik.android";
        this.artifact = artifact;
        this.highlights = highlights;
    }
}
