package t5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Forwarder for kotlinx.serialization.internal.PluginExceptionsKt under its R8 name. */
public final class l0_2 {
    private l0_2() {
    }

    /** throwMissingFieldException; the golden mask that R8 dropped is every required element. */
    public static void d(int seen, SerialDescriptor descriptor) {
        int golden = 0;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (!descriptor.isElementOptional(i)) {
                golden |= 1 << i;
            }
        }
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
