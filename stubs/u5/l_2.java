package u5;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Forwarder for kotlinx.serialization.json.JsonElementKt under its R8 name. */
public final class l_2 {
    private l_2() {
    }

    /** getBooleanOrNull */
    public static Boolean c(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    /** getInt */
    public static int d(JsonPrimitive primitive) {
        return JsonElementKt.getInt(primitive);
    }

    /** getJsonObject */
    public static JsonObject g(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** getJsonPrimitive */
    public static JsonPrimitive h(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** getLong */
    public static long i(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }
}
