package v5;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Forwarder for kotlinx.serialization.json.internal.StreamingJsonEncoder under its R8 name, over
 * any Encoder (before beginStructure) or CompositeEncoder (after it).
 */
public final class o_2 {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public o_2(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private o_2(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    /** beginStructure */
    public final o_2 a(SerialDescriptor descriptor) {
        return new o_2(encoder.beginStructure(descriptor));
    }

    /** encodeElement: the element that the next primitive write belongs to. */
    public final void f(int index, SerialDescriptor descriptor) {
        this.elementIndex = index;
        this.elementDescriptor = descriptor;
    }

    /** encodeLong of the element chosen by f */
    public final void k(long value) {
        composite.encodeLongElement(elementDescriptor, elementIndex, value);
    }

    /** encodeSerializableElement */
    public final void l(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** encodeStringElement */
    public final void p(SerialDescriptor descriptor, int index, String value) {
        composite.encodeStringElement(descriptor, index, value);
    }

    /** endStructure */
    public final void q(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
