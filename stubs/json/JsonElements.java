/*
 * Only three JsonElementKt getters; the library also has jsonPrimitive, intOrNull and more.
 */
package json;

import kotlinx.serialization.json.JsonElementKt;

/** Forwarder for kotlinx.serialization.json.JsonElementKt under an invented name. */
public final class JsonElements {
    private JsonElements() {
    }

    public static Boolean booleanOrNull(kotlinx.serialization.json.JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static kotlinx.serialization.json.JsonArray jsonArray(kotlinx.serialization.json.JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static kotlinx.serialization.json.JsonObject jsonObject(kotlinx.serialization.json.JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }
}
