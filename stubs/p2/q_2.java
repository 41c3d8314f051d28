package p2;

import kotlinx.serialization.modules.SerializersModule;

/** Forwarder for kotlinx.serialization.modules.SerializersModule under the R8 name it has in JsonPrinting. */
public final class q_2 {
    public final SerializersModule module;

    public q_2(SerializersModule module) {
        this.module = module;
    }
}
