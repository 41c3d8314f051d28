/*
 * n gives beginStructure's CompositeDecoder back wrapped in a_2, not as it is.
 */
package s5;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Forwarder for kotlinx.serialization.encoding.Decoder under its R8 name. */
public final class b_2 {
    private final Decoder decoder;

    public b_2(Decoder decoder) {
        this.decoder = decoder;
    }

    /** beginStructure */
    public final a_2 n(SerialDescriptor descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
