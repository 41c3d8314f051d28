/*
 * Converts AppUpdate to and from a structured encoding using a five-element descriptor named after
 * the class. Encoding writes elements 0 to 3 in order, and writes element 4 only when highlights
 * is not the empty list. Decoding accepts elements in whatever order the decoder returns them and
 * records each one in a bit mask. It then passes the mask to AppUpdate's checking constructor. The
 * descriptor marks only highlights as optional, which matches that constructor's mask test.
 */
package app.update;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppUpdateSerializer implements t5.v_2 {

  public static final AppUpdateSerializer INSTANCE;
  private static final r5.e_2 descriptor;

  @Override
  public final void a(v5.o_2 encoder, Object obj) {
    AppUpdate value = (AppUpdate) obj;
    Intrinsics.checkNotNullParameter(value, "value");
    r5.e_2 serialDesc = descriptor;
    // All element writes go to the returned structure encoder, and q closes that same encoder at
    // the end.
    v5.o_2 output = encoder.a(serialDesc);
    i4.f_2[] lazySerializers = AppUpdate.childSerializers;
    String version = value.version;
    List highlights = value.highlights;
    output.p(serialDesc, 0, version);
    long versionCode = value.versionCode;
    // Element 1 takes two calls: f with the index and descriptor, then k with the long value.
    output.f(1, serialDesc);
    output.k(versionCode);
    output.p(serialDesc, 2, value.packageName);
    output.l(serialDesc, 3, UpdateArtifactSerializer.INSTANCE, value.artifact);
    output.getClass();
    // Highlights are only written when they differ from the default empty list.
    if (!Intrinsics.areEqual(highlights, CollectionsKt.emptyList())) {
      output.l(serialDesc, 4, (q5.a_2) lazySerializers[4].getValue(), highlights);
    }
    output.q(serialDesc);
  }

  @Override
  public final q5.a_2[] b() {
    i4.f_2[] lazySerializers = AppUpdate.childSerializers;
    t5.w0_2 stringSerializer = t5.w0_2.a;
    return new q5.a_2[]{stringSerializer, t5.h0_2.a, stringSerializer, UpdateArtifactSerializer.INSTANCE, (q5.a_2) lazySerializers[4].getValue()};
  }

  @Override
  public final Object c(s5.b_2 decoder) {
    r5.e_2 serialDesc = descriptor;
    s5.a_2 input = decoder.n(serialDesc);
    i4.f_2[] lazySerializers = AppUpdate.childSerializers;
    String version = null;
    String packageName = null;
    UpdateArtifact artifact = null;
    List highlights = null;
    long versionCode = 0;
    int seen = 0;
    boolean reading = true;
    // Loops until the decoder returns -1, and each index sets one bit (1, 2, 4, 8, 16); reading
    // only the four required elements gives seen = 15. An index above 4 throws q5.e_2.
    while (reading) {
      int elementIndex = input.g(serialDesc);
      if (elementIndex == -1) {
        reading = false;
      } else if (elementIndex == 0) {
        version = input.r(0, serialDesc);
        seen |= 1;
      } else if (elementIndex == 1) {
        versionCode = input.y(1, serialDesc);
        seen |= 2;
      } else if (elementIndex == 2) {
        packageName = input.r(2, serialDesc);
        seen |= 4;
      } else if (elementIndex == 3) {
        // The value read so far is passed back in, which is null on the first read of this
        // element.
        artifact = (UpdateArtifact) input.k(serialDesc, 3, UpdateArtifactSerializer.INSTANCE, artifact);
        seen |= 8;
      } else if (elementIndex == 4) {
        highlights = (List) input.k(serialDesc, 4, (q5.a_2) lazySerializers[4].getValue(), highlights);
        seen |= 16;
      } else {
        throw new q5.e_2(elementIndex);
      }
    }
    // The structure is ended before construction, so a missing-field failure in AppUpdate happens
    // only after the input has been consumed.
    input.v(serialDesc);
    return new AppUpdate(seen, version, versionCode, packageName, artifact, highlights);
  }

  @Override
  public final r5.e_2 d() {
    return descriptor;
  }

  static {
    AppUpdateSerializer serializer = new AppUpdateSerializer();
    INSTANCE = serializer;
    // These element names and optional flags define the encoded field names; highlights is the
    // only optional element, so leaving it out decodes to an empty list.
    t5.n0_2 serialDesc = new t5.n0_2("com.example.android.AppUpdate", serializer, 5);
    serialDesc.k("version", false);
    serialDesc.k("versionCode", false);
    serialDesc.k("packageName", false);
    serialDesc.k("artifact", false);
    serialDesc.k("highlights", true);
    descriptor = serialDesc;
  }
}
