package app.update3

import app.vpn.JsonPrinting
import app.vpn.VpnController
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session's upkeep: refresh on 401, sign-out when the server revokes it, logout. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : ViewModelTest() {
    /**
     * Parses the stored session JSON for its access_token; null when no session is stored.
     */
    private fun accessToken() = runBlocking { vm.authApi.sessionStore.load("session") }
        ?.let { JsonPrinting.getString(JsonPrinting.json.parseToJsonElement(it).jsonObject, "access_token") }

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        signIn()
        val before = accessToken()
        // Sessions ended without revoking: the next request must refresh and stay signed in with a
        // new token.
        server.backend.endSessions(email, revoke = false)
        run(UpdateErrorAction(vm))
        assertTrue(state.loggedIn)
        assertNull(state.error)
        assertNotEquals(before, accessToken())
    }

    @Test
    fun aRevokedSessionSignsOutWithItsMessage() {
        signIn()
        vm.setThemeMode("dark")
        server.backend.endSessions(email, revoke = true)
        run(UpdateErrorAction(vm))
        assertFalse(state.loggedIn)
        assertNull(state.account)
        assertEquals("Сессия завершена. Войдите через сайт.", state.error)
        // Signing out keeps the theme chosen before it.
        assertEquals("dark", state.themeMode)
        assertEquals("session_revoked", VpnController.phaseFlow.value.phase)
        runBlocking {
            assertNull(vm.authApi.sessionStore.load("session"))
            // The device's own settings stay.
            assertNotNull(vm.authApi.sessionStore.load("client_instance_id"))
        }
    }

    @Test
    fun logoutWipesTheSessionAndEndsItOnTheServer() {
        signIn()
        val token = accessToken()!!
        // Launched directly with different arguments from the refresh queued above, and waited on
        // with settle.
        UpdateViewModel.launchUpdateJob(vm, null, UpdateErrorAction(vm, null, 2), 1)
        vm.settle()
        assertFalse(state.loggedIn)
        assertNull(state.error)
        assertEquals("off", VpnController.phaseFlow.value.phase)
        runBlocking { assertNull(vm.authApi.sessionStore.load("session")) }
        // The server may end the session after the local wipe, so the old token is tried until a
        // "me" request fails.
        await("logout on the server") {
            runCatching { runBlocking { vm.authApi.sendRequest("me", "GET", null, token) } }.isFailure
        }
    }
}
