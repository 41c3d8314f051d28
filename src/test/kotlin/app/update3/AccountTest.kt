package app.update3

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Device
import standin.StandInServer
import java.time.Instant

/** The account, its subscription, services and devices; the settings the view model keeps. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ViewModelTest() {
    /**
     * Names from the available_services array; each !! fails the test if a key is missing.
     */
    private fun serviceNames() = state.services!!["available_services"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }

    @Test
    fun theAccountAndServicesAreLoadedCachedAndRefreshed() {
        signIn()
        // Until the test sets an expiry, subscription is present but not a JSON object.
        assertTrue(state.account!!["subscription"] !is JsonObject)
        assertEquals(6, serviceNames().size)
        runBlocking {
            assertNotNull(vm.authApi.sessionStore.load("account"))
            assertNotNull(vm.authApi.sessionStore.load("services_cache"))
        }

        // An expiry one day ahead; the refresh queued next must then show the subscription's name.
        server.backend.accounts.getValue(email).subscriptionExpiresAt = Instant.now().plusSeconds(86_400)
        run(UpdateErrorAction(vm))
        assertEquals("Quietline", state.account!!["subscription"]!!.jsonObject["name"]!!.jsonPrimitive.content)

        // Offline, a new view model shows the cached account and services with the error.
        StandInServer.stop()
        vm = newViewModel()
        assertTrue(state.loggedIn)
        assertEquals("Не удалось связаться с сервером. Проверьте интернет и повторите.", state.error)
        assertEquals("Quietline", state.account!!["subscription"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals(6, serviceNames().size)
    }

    @Test
    fun theDeviceLimitOffersToReplaceADevice() {
        signIn()
        server.backend.deviceLimit = 1
        // With the limit at 1, this extra device fills it before the update check runs.
        server.backend.accounts.getValue(email).devices += Device(99, "other-phone-instance", "Pixel", "android")
        vm.launchUpdateCheck()
        vm.settle()
        assertTrue(state.replaceDevice)
        // Only the other device, id 99, is offered for replacement.
        assertEquals(listOf(99L), state.devices.map { (it as JsonObject)["id"]!!.jsonPrimitive.long })
    }

    @Test
    fun themeAndSettingsAreSavedAndReadBack() {
        vm.setThemeMode("dark")
        vm.setAutoConnect(true)
        vm.setKeepConnectionOnPoorNetwork(false)
        // The theme is saved in a job, so the test polls the store instead of reading it once.
        await("saved theme") { runBlocking { vm.authApi.sessionStore.load("theme_mode") } == "dark" }
        assertTrue(vm.settingsStore.getSettingsState().automatic)

        vm = newViewModel()
        await("theme") { state.themeMode == "dark" }
        assertTrue(state.autoConnect)
        // setKeepConnectionOnPoorNetwork(false) reads back as disconnectOnPoorNetwork true.
        assertTrue(state.disconnectOnPoorNetwork)
    }
}
