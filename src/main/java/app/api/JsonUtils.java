/*
 * Reads typed values out of JSON objects with lenient fallbacks, and builds one shared Json
 * instance for the package. Each getter looks up a key and converts its primitive, and an absent
 * key gives false or null. The static json field is created once, when the class loads, from a
 * copy of the default configuration.
 */
package app.api;

import p0.m1_2;
import u5.Json;
import u5.JsonBuilder;
import u5.JsonElement;
import u5.JsonElementKt;
import u5.JsonImpl;
import u5.JsonNull;
import u5.JsonObject;
import u5.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonUtils {
    public static final boolean getBoolean(JsonObject jsonObject, String str) {
        Boolean booleanOrNull;
        JsonElement orDefault = (JsonElement) jsonObject.get(str);
        // A missing key, or a primitive that does not read as a boolean, gives false. A key
        // holding an object or array makes getJsonPrimitive throw instead of returning false.
        return (orDefault == null || (booleanOrNull = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(orDefault))) == null) ? false : booleanOrNull.booleanValue();
    }

    /**
     * Returns null when the key is absent or when the conversion raises the exception caught
     * below. A non-primitive element still throws from getJsonPrimitive.
     */
    public static final Long getLong(JsonObject jsonObject, String str) {
        JsonElement orDefault = (JsonElement) jsonObject.get(str);
        Long l = null;
        if (orDefault != null) {
            JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(orDefault);
            try {
                l = Long.valueOf(JsonElementKt.getLong(jsonPrimitive));
            } catch (v5.g_2 unused) {
            }
        }
        return l;
    }

    public static final String getString(JsonObject jsonObject, String str) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        JsonElement orDefault = (JsonElement) jsonObject.get(str);
        if (orDefault == null) {
            return null;
        }
        JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(orDefault);
        // JSON null maps to null. Any other primitive yields its raw content, so both the number 5
        // and the string "5" give "5".
        if (jsonPrimitive instanceof JsonNull) {
            return null;
        }
        return jsonPrimitive.getContent();
    }

    public static final JsonImpl json;

    // Builds a Json instance from Json.Default with one builder flag switched on.
    static {
        Json from = Json.Default;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder builder = new JsonBuilder();
        m1_2 configuration = from.configuration;
        boolean c = configuration.c;
        builder.a = configuration.b;
        String indent = (String) configuration.e;
        String f = (String) configuration.f;
        u5.a_2 g = (u5.a_2) configuration.g;
        boolean d = configuration.d;
        p2.SerializersModule module = from.serializersModule;
        // This replaces the value copied from the default above, so the new configuration's first
        // flag is true whatever the default holds.
        builder.a = true;
        // Class initialisation fails with this exception unless the default indent is exactly four
        // spaces. In that case JsonUtils cannot be used at all.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean a = builder.a;
        m1_2 newConfiguration = new m1_2(a, c, indent, f, d, g);
        Intrinsics.checkNotNullParameter(module, "module");
        json = new JsonImpl(newConfiguration, module);
    }
}
