package app.update

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.vpn.ConnectionIntent
import app.vpn.SessionLoader
import app.vpn.SyncTrigger

/**
 * The VPN settings: auto-connect, whether the user wants the VPN on (and in which boot), the last
 * setup failure and disconnect_on_poor_network; load reads whether the VPN is set up (a stored
 * session and fallback-DNS consent), which every automatic start needs.
 */
class ResponseCache(context: Context) {
    private val resolver = context.applicationContext.contentResolver
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE)
    val sharedPreferences: SharedPreferences get() = prefs
    @JvmField val preferences: SharedPreferences = prefs
    private var configured = false

    fun getSettingsState() = ConnectionIntent(
        prefs.getInt("connect_boot", -1),
        prefs.getBoolean("automatic", false),
        configured,
        prefs.getBoolean("connect_requested", false),
    )

    suspend fun load(loader: SessionLoader) {
        val store = loader.store
        configured = store.load("session") != null && store.load("fallback_consent") == "yes"
    }

    /** App launch and boot follow auto-connect, a process restart restores a connection wanted in this boot. */
    fun allowsAutoStart(trigger: SyncTrigger): Boolean {
        val state = getSettingsState()
        return state.configured && when (trigger) {
            SyncTrigger.USER, SyncTrigger.ALWAYS_ON -> true
            SyncTrigger.APP_LAUNCH, SyncTrigger.BOOT -> state.automatic && state.wanted
            SyncTrigger.PROCESS_RESTART -> state.wanted && state.boot == bootCount()
        }
    }

    fun setConnectRequested(wanted: Boolean) {
        prefs.edit().putBoolean("connect_requested", wanted).putInt("connect_boot", bootCount()).apply()
    }

    fun setAutoStart(enabled: Boolean) = setConnectRequested(enabled)

    fun clearSession() {
        configured = false
        setConnectRequested(false)
    }

    fun revoke() = clearSession()

    fun setLastError(reason: String) {
        prefs.edit().putString("last_error", reason).apply()
    }

    fun clearLastError() {
        prefs.edit().remove("last_error").apply()
    }

    private fun bootCount() = Settings.Global.getInt(resolver, Settings.Global.BOOT_COUNT, 0)
}
