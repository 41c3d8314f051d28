/*
 * Writes and reads an UpdateArtifact as a four-field structure of url, size, sha256 and abi,
 * described once in a static descriptor. Encoding writes the fields in index order. Decoding loops
 * over whatever indexes the input reports and records each arrival in a bit set. That bit set is
 * passed to the UpdateArtifact constructor along with the values.
 */
package app.update3;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateArtifactSerializer implements t5.v_2 {
    public static final UpdateArtifactSerializer INSTANCE = new UpdateArtifactSerializer();
    private static final r5.e_2 descriptor;

    static {
        // INSTANCE is already set here, because its initializer appears earlier in the class.
        t5.n0_2 serialDescriptor = new t5.n0_2("ru.lanvivik.android.UpdateArtifact", INSTANCE, 4);
        // Registration order fixes the indexes 0 to 3 that the encoder and the decoder switch rely
        // on.
        serialDescriptor.k("url", false);
        serialDescriptor.k("size", false);
        serialDescriptor.k("sha256", false);
        serialDescriptor.k("abi", false);
        descriptor = serialDescriptor;
    }

    @java.lang.Override()
    public final r5.e_2 d() {
        return descriptor;
    }

    @java.lang.Override()
    public final void a(v5.o_2 encoder, Object value) {
        UpdateArtifact artifact = (UpdateArtifact) value;
        Intrinsics.checkNotNullParameter(artifact, "value");
        r5.e_2 descriptor = UpdateArtifactSerializer.descriptor;
        v5.o_2 output = encoder.a(descriptor);
        output.p(descriptor, 0, artifact.url);
        long size = artifact.size;
        // size is a long and is written as two calls, f with index 1 and then k with the value.
        // The string fields use one p call each.
        output.f(1, descriptor);
        output.k(size);
        output.p(descriptor, 2, artifact.sha256);
        output.p(descriptor, 3, artifact.abi);
        // Ends the structure opened by encoder.a, after the last field.
        output.q(descriptor);
    }

    @java.lang.Override()
    public final Object c(s5.b_2 decoder) {
        r5.e_2 descriptor = UpdateArtifactSerializer.descriptor;
        s5.a_2 input = decoder.n(descriptor);
        // Field bits: url 1, size 2, sha256 4, abi 8. For example, input holding only url and abi
        // leaves 9, with size 0 and sha256 null.
        int seenFields = 0;
        String url = null;
        String sha256 = null;
        String abi = null;
        long size = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.g(descriptor);
            switch (index) {
                // -1 ends the loop. Any index outside -1 to 3 throws q5.e_2 carrying that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = input.r(0, descriptor);
                    seenFields |= 1;
                    break;
                case 1:
                    size = input.y(1, descriptor);
                    seenFields |= 2;
                    break;
                case 2:
                    sha256 = input.r(2, descriptor);
                    seenFields |= 4;
                    break;
                case 3:
                    abi = input.r(3, descriptor);
                    seenFields |= 8;
                    break;
                default:
                    throw new q5.e_2(index);
            }
        }
        // Reached only when the loop ends on -1; a throw from an unknown index skips it.
        input.v(descriptor);
        return new UpdateArtifact(seenFields, size, url, sha256, abi);
    }

    /**
     * Element serializers by index: t5.w0_2.a for the three string slots, and t5.h0_2.a for size
     * at index 1.
     */
    @java.lang.Override()
    public final q5.a_2[] b() {
        q5.a_2[] serializers = new q5.a_2[4];
        t5.w0_2 stringSerializer = t5.w0_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = t5.h0_2.a;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }
}
