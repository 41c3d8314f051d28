/*
 * Shortcuts for diagnostics code that delegate to JsonPrinting: its shared Json instance and typed
 * key reads, where boolean is non-null and the others nullable.
 */
package app.vpn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal val diagnosticsJson: Json get() = JsonPrinting.json

internal fun JsonObject.string(key: String): String? = JsonPrinting.getString(this, key)

internal fun JsonObject.long(key: String): Long? = JsonPrinting.getLong(this, key)

internal fun JsonObject.boolean(key: String): Boolean = JsonPrinting.getBoolean(this, key)
