package r5;

/** Forwarder for kotlinx.serialization.descriptors.SerialDescriptor under its R8 name. */
public interface e_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
