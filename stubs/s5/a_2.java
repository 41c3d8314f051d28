/*
 * Passes each call to a CompositeDecoder; r and y take the index first, unlike the library's
 * decodeStringElement and decodeLongElement.
 */
package s5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Forwarder for kotlinx.serialization.encoding.CompositeDecoder under its R8 name. */
public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** decodeElementIndex */
    public final int g(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /** decodeSerializableElement */
    public final Object k(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /** decodeStringElement */
    public final String r(int index, SerialDescriptor descriptor) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /** endStructure */
    public final void v(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    /** decodeLongElement */
    public final long y(int index, SerialDescriptor descriptor) {
        return decoder.decodeLongElement(descriptor, index);
    }
}
