package u5;

import kotlinx.serialization.json.Json;

/** Forwarder for kotlinx.serialization.json.Json under its R8 name: d Default, a configuration, b serializersModule. */
public class c_2 {
    public static final c_2 d = new c_2(Json.Default);

    public final Json json;
    public final p0.n1_2 a;
    public final p2.q_2 b;

    public c_2(Json json) {
        this.json = json;
        this.a = new p0.n1_2(json.getConfiguration());
        this.b = new p2.q_2(json.getSerializersModule());
    }

    /** decodeFromString(deserializer, string): R8 swapped the arguments */
    public final Object a(String string, Object deserializer) {
        return json.decodeFromString((kotlinx.serialization.DeserializationStrategy) deserializer, string);
    }
}
