/*
 * Loads the saved theme and cached services into the UI state, writes the chosen theme back to the
 * session store, and emits a login address as a UI event.
 */
package app.update

import app.api.JsonUtils
import app.main.MainViewModel
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class ThemeSync(private val viewModel: MainViewModel) {
    suspend fun load() {
        val prefs = viewModel.sessionStore.sessionStore
        val theme = prefs["theme_mode"] ?: "system"
        // A cache that fails to parse becomes null, so the services already in UI state are kept
        // below rather than cleared.
        val services = prefs["services_cache"]?.let {
            try {
                JsonUtils.json.decodeFromString(JsonElement.serializer(), it).jsonObject
            } catch (_: Exception) {
                null
            }
        }
        viewModel.uiStateHolder.update {
            it.copy(theme = theme, services = services ?: it.services)
        }
    }

    suspend fun saveTheme(theme: String) {
        viewModel.sessionStore.sessionStore.putValue("theme_mode", theme)
    }

    suspend fun openLogin(theme: String) {
        viewModel.mutableEvents.emit("https://vexlo.example/login/?return_uri=$theme")
    }
}
