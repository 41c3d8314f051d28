/*
 * Loads the saved theme mode and the cached services JSON from the session store into the view
 * model's UI state, and persists a newly chosen theme mode.
 */
package app.update3

import app.vpn.JsonPrinting
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.jsonObject

internal object ThemeLoader {
    suspend fun load(viewModel: UpdateViewModel) {
        val store = viewModel.authApi.sessionStore
        val theme = store.load("theme_mode") ?: "system"
        val cached = store.load("services_cache")?.let {
            try {
                JsonPrinting.json.parseToJsonElement(it).jsonObject
            } catch (e: Exception) {
                null
            }
        }
        viewModel.uiState.update { state ->
            state.copy(
                themeMode = theme,
                services = cached ?: state.services
            )
        }
    }

    suspend fun save(viewModel: UpdateViewModel, theme: String) {
        viewModel.authApi.sessionStore.save("theme_mode", theme)
    }
}
