package u5;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Forwarder for kotlinx.serialization.json.JsonImpl (a Json built from a configuration and a module) under its R8 name. */
public final class p_2 extends c_2 {
    public p_2(p0.n1_2 configuration, p2.q_2 module) {
        super(JsonKt.Json(Json.Default, builder -> {
            builder.setPrettyPrint(configuration.b);
            builder.setIgnoreUnknownKeys(configuration.c);
            builder.setLenient(configuration.d);
            builder.setClassDiscriminator((String) configuration.f);
            builder.setNamingStrategy((kotlinx.serialization.json.JsonNamingStrategy) configuration.g);
            builder.setSerializersModule(module.module);
            return Unit.INSTANCE;
        }));
    }
}
