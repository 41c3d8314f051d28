package t5;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Forwarder for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its R8 name. */
public class n0_2 extends PluginGeneratedSerialDescriptor implements r5.e_2 {
    public n0_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement */
    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
