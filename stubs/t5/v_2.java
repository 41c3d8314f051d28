package t5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Forwarder for kotlinx.serialization.internal.GeneratedSerializer under its R8 name: a serialize,
 * b childSerializers, c deserialize, d getDescriptor.
 */
public interface v_2 extends GeneratedSerializer, q5.a_2 {
    void a(v5.o_2 encoder, Object value);

    q5.a_2[] b();

    Object c(s5.b_2 decoder);

    r5.e_2 d();

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new v5.o_2(encoder), value);
    }

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new s5.b_2(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
