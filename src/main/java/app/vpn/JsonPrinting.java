/*
 * Builds one shared Json instance when the class loads, and offers lenient getters that read a
 * boolean, a long or a string from a JsonObject. The Json instance is made by copying the
 * configuration of u5.c_2.d and forcing the first option to true. Each getter returns a fallback
 * instead of failing when a key is absent or its value is unusable.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonPrinting {
    public static final kotlinx.serialization.json.Json json;

    static {
        u5.c_2 jsonParser = u5.c_2.d;
        Intrinsics.checkNotNullParameter(jsonParser, "from");
        u5.h_2 jsonBuilder = new u5.h_2();
        p0.n1_2 layoutNode = jsonParser.a;
        boolean configFlag = layoutNode.c;
        // This copied value is overwritten with true two lines later, so the source setting has no
        // effect on the result.
        jsonBuilder.a = layoutNode.b;
        String indent = (String) layoutNode.e;
        String textOption = (String) layoutNode.f;
        u5.a_2 jsonNamingStrategy = (u5.a_2) layoutNode.g;
        boolean extraFlag = layoutNode.d;
        p2.q_2 serializersModule = jsonParser.b;
        jsonBuilder.a = true;
        // Class loading fails with IllegalArgumentException unless the copied indent is exactly
        // four spaces.
        if (!Intrinsics.areEqual(indent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        boolean prettyPrint = jsonBuilder.a;
        // The new configuration keeps every copied setting except the first one, which is now the
        // forced true.
        p0.n1_2 layoutNode2 = new p0.n1_2(prettyPrint, configFlag, indent, textOption, extraFlag, jsonNamingStrategy);
        Intrinsics.checkNotNullParameter(serializersModule, "module");
        json = new u5.p_2(layoutNode2, serializersModule).json;
    }

    public static final boolean getBoolean(JsonObject jsonObject, String key) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(key);
        // Any value that is not a boolean reads as false, as does a missing key: {"a":"yes"} gives
        // false for "a".
        Boolean value = jsonElement != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(jsonElement)) : null;
        return value != null ? value.booleanValue() : false;
    }

    public static final Long getLong(JsonObject jsonObject, String key) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(key);
        if (jsonElement != null) {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(jsonElement);
            try {
                // Non-numeric content such as "12x" throws NumberFormatException, which is caught,
                // so the caller gets null.
                return Long.valueOf(JsonElementKt.getLong(primitive));
            } catch (NumberFormatException unused) {
                return null;
            }
        }
        return null;
    }

    public static final String getString(JsonObject jsonObject, String key) {
        JsonPrimitive primitive;
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        JsonElement jsonElement = (JsonElement) jsonObject.get(key);
        // A missing key and a JSON null both give null. The primitive is assigned inside the
        // condition so that it can be reused on the next line.
        if (jsonElement == null || (primitive = JsonElementKt.getJsonPrimitive(jsonElement)) instanceof JsonNull) {
            return null;
        }
        // Content is raw text, so both 5 and "5" come back as the string "5".
        return primitive.getContent();
    }
}
