package app.tasks

import app.vpn.ApiClient

/**
 * Finishes a session refresh that the app left unfinished (its request id is still stored): one
 * request with the stored session makes sendWithSessionRetry refresh it with that id.
 */
class SessionRefreshTask(private val api: ApiClient) {
    suspend fun run() {
        if (api.sessionStore.load("refresh_request") == null) return
        runCatching { api.sendWithSessionRetry("me") }
    }
}
