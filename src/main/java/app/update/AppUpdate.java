/*
 * Describes one update: a version name, a numeric version code, a package name, a downloadable
 * artifact and a list of highlights. AppUpdateSerializer builds it through the seen1 constructor,
 * passing a bit mask of the fields it decoded. That constructor rejects records that lack any of
 * the first four fields and fills in an empty highlights list when none was read. The
 * four-argument constructor builds instances directly with a fixed package name. Equality and
 * hashing cover all five fields.
 */
package app.update;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppUpdate {

  public static final AppUpdateCompanion Companion;
  /**
   * Per-element serializers indexed by descriptor position; only index 4 (highlights) is set, as a
   * lazy value that encoding, decoding and b() all read.
   */
  public static final i4.f_2[] childSerializers;
  public final String version;
  public final long versionCode;
  public final String packageName;
  public final UpdateArtifact artifact;
  public final List highlights;

  public AppUpdate(int seen1, String version, long versionCode, String packageName, UpdateArtifact artifact, List highlights) {
    // The first four fields are required; highlights is optional.
    if (15 != (seen1 & 15)) {
      // Bits 1, 2, 4 and 8 mark version, versionCode, packageName and artifact; for example seen1
      // = 7 lacks artifact, so 7 & 15 is not 15 and the mask is handed to t5.l0_2.d with the
      // descriptor.
      t5.l0_2.d(seen1, AppUpdateSerializer.INSTANCE.d());
      throw null;
    }
    this.version = version;
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.artifact = artifact;
    // Bit 16 marks highlights; without it the field becomes the empty list, so a decoded instance
    // never holds null highlights.
    if ((seen1 & 16) == 0) {
      this.highlights = CollectionsKt.emptyList();
    } else {
      this.highlights = highlights;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AppUpdate)) return false;
    AppUpdate other = (AppUpdate) obj;
    if (!Intrinsics.areEqual(version, other.version)) return false;
    if (versionCode != other.versionCode) return false;
    if (!Intrinsics.areEqual(packageName, other.packageName)) return false;
    if (!Intrinsics.areEqual(artifact, other.artifact)) return false;
    if (!Intrinsics.areEqual(highlights, other.highlights)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with multiplier 31, version first and highlights
    // last, with versionCode mixed in through a2.c_2.c.
    return highlights.hashCode() + ((artifact.hashCode() + ((packageName.hashCode() + a2.c_2.c(version.hashCode() * 31, 31, versionCode)) * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "AppUpdate(version=" + version + ", versionCode=" + versionCode + ", packageName=" + packageName + ", artifact=" + artifact + ", highlights=" + highlights + ")";
  }

  public AppUpdate(String version, long versionCode, UpdateArtifact artifact, List highlights) {
    this.version = version;
    this.versionCode = versionCode;
    // The package name is fixed rather than passed in, so every instance built this way shares it.
    this.packageName = "com.example.android";
    this.artifact = artifact;
    this.highlights = highlights;
  }

  static {
    AppUpdateCompanion companion = new AppUpdateCompanion();
    Companion = companion;
    a1.e_2 highlightsSerializerFactory = new a1.e_2(22);
    childSerializers = new i4.f_2[]{null, null, null, null, i4.a_2.c(i4.g_2.PUBLICATION, highlightsSerializerFactory)};
  }
}
