/*
 * Adapts an ApiClient into a suspend function object that passes each path, method and body
 * straight to executeRequest.
 */
package app.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ApiRequestCoroutine(private val client: ApiClient) {
    suspend operator fun invoke(
        path: String,
        method: String,
        body: JsonObject?,
    ): JsonElement = client.executeRequest(path, method, body)
}
