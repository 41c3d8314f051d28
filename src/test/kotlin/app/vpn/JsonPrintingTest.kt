/*
 * Checks JsonPrinting's lenient getters on one object holding a number, a string, a boolean and a
 * JSON null, and its shared json instance's pretty printing and parsing.
 */
package app.vpn

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonPrintingTest {
    private val obj = buildJsonObject {
        put("n", 42)
        put("text", "abc")
        put("flag", true)
        put("no", JsonNull)
    }

    @Test
    fun lenientReadersReturnNullOrFalseForMissingOrUnparsableValues() {
        assertEquals(42L, JsonPrinting.getLong(obj, "n"))
        // A string that is not a number gives null rather than an exception.
        assertNull(JsonPrinting.getLong(obj, "text"))
        assertNull(JsonPrinting.getLong(obj, "missing"))
        // getString returns a number's text, so 42 comes back as "42".
        assertEquals("42", JsonPrinting.getString(obj, "n"))
        // A JSON null gives a Kotlin null, not the text "null".
        assertNull(JsonPrinting.getString(obj, "no"))
        assertNull(JsonPrinting.getString(obj, "missing"))
        assertTrue(JsonPrinting.getBoolean(obj, "flag"))
        // A non-boolean value reads as false, the same as a missing key.
        assertFalse(JsonPrinting.getBoolean(obj, "text"))
        assertFalse(JsonPrinting.getBoolean(obj, "missing"))
    }

    @Test
    fun printerPrettyPrintsAndParses() {
        val text = JsonPrinting.json.encodeToString(kotlinx.serialization.json.JsonObject.serializer(), buildJsonObject { put("a", JsonPrimitive(1)) })
        // The printer puts each member on its own line indented by four spaces.
        assertEquals("{\n    \"a\": 1\n}", text)
        // Parsing the object's compact text yields an equal object, including the null member.
        assertEquals(obj, JsonPrinting.json.parseToJsonElement(obj.toString()))
    }
}
