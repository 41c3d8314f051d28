/*
 * Encodes and decodes AppUpdate against a five-element descriptor whose indices 0 to 4 are
 * version, versionCode, packageName, artifact and highlights. Encoding writes the elements in
 * index order and leaves highlights out when it equals the empty list. Decoding accepts indices in
 * whatever order the input yields them and records each one in a bit mask. It then hands the mask
 * to AppUpdate's six-argument constructor, which rejects the result unless all four required bits
 * are set. The artifact goes through UpdateArtifactSerializer and the highlights list through
 * AppUpdate.childSerializers[4].
 */
package app.update3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppUpdateSerializer implements t5.v_2 {

    public static final AppUpdateSerializer INSTANCE;
    private static final r5.e_2 descriptor;

    static {
        AppUpdateSerializer appUpdateSerializer = new AppUpdateSerializer();
        INSTANCE = appUpdateSerializer;
        t5.n0_2 pluginGeneratedSerialDescriptor = new t5.n0_2("ru.lanvivik.android.AppUpdate", appUpdateSerializer, 5);
        pluginGeneratedSerialDescriptor.k("version", false);
        pluginGeneratedSerialDescriptor.k("versionCode", false);
        pluginGeneratedSerialDescriptor.k("packageName", false);
        pluginGeneratedSerialDescriptor.k("artifact", false);
        // Only highlights passes true here. This matches the constructor, which treats only bit 16
        // as optional.
        pluginGeneratedSerialDescriptor.k("highlights", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final r5.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(v5.o_2 encoder, Object value) {
        AppUpdate self = (AppUpdate) value;
        Intrinsics.checkNotNullParameter(self, "value");
        final r5.e_2 serialDesc = descriptor;
        final v5.o_2 output = encoder.a(serialDesc);
        final i4.f_2[] childSerializers = AppUpdate.childSerializers;
        output.p(serialDesc, 0, self.version);
        output.f(1, serialDesc);
        output.k(self.versionCode);
        output.p(serialDesc, 2, self.packageName);
        output.l(serialDesc, 3, UpdateArtifactSerializer.INSTANCE, self.artifact);
        output.getClass();
        // highlights is optional and only written when it differs from the empty default
        if (!Intrinsics.areEqual(self.highlights, CollectionsKt.emptyList())) {
            output.l(serialDesc, 4, (q5.a_2) childSerializers[4].getValue(), self.highlights);
        }
        output.q(serialDesc);
    }

    /**
     * Returns the element serializers in index order. The same t5.w0_2.a serves both string
     * elements, indices 0 and 2.
     */
    @Override
    public final q5.a_2[] b() {
        final i4.f_2[] childSerializers = AppUpdate.childSerializers;
        return new q5.a_2[]{t5.w0_2.a, t5.h0_2.a, t5.w0_2.a, UpdateArtifactSerializer.INSTANCE, (q5.a_2) childSerializers[4].getValue()};
    }

    @Override
    public final Object c(s5.b_2 decoder) {
        String version = null;
        List highlights = null;
        String packageName = null;
        UpdateArtifact artifact = null;
        long versionCode = 0L;
        // bit mask of the element indices that were read
        int seen = 0;
        boolean reading = true;
        final r5.e_2 serialDesc = descriptor;
        final s5.a_2 input = decoder.n(serialDesc);
        final i4.f_2[] childSerializers = AppUpdate.childSerializers;
        while (reading) {
            int index = input.g(serialDesc);
            // An index of -1 ends the loop. Every other accepted index sets its own bit, from 1
            // for version up to 16 for highlights.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4, other than -1, fails decoding with
                                    // that index.
                                    throw new q5.e_2(index);
                                }
                                // The list read so far is passed as the last argument of the read
                                // call.
                                highlights = (List) input.k(serialDesc, 4, (q5.a_2) childSerializers[4].getValue(), highlights);
                                seen |= 16;
                            } else {
                                artifact = (UpdateArtifact) input.k(serialDesc, 3, UpdateArtifactSerializer.INSTANCE, artifact);
                                seen |= 8;
                            }
                        } else {
                            packageName = input.r(2, serialDesc);
                            seen |= 4;
                        }
                    } else {
                        versionCode = input.y(1, serialDesc);
                        seen |= 2;
                    }
                } else {
                    version = input.r(0, serialDesc);
                    seen |= 1;
                }
            }
        }
        input.v(serialDesc);
        // For example, input with only the four required elements gives seen = 15, and the
        // constructor then fills highlights with an empty list.
        return new AppUpdate(seen, version, versionCode, packageName, artifact, highlights);
    }
}
