package app.vpn

import android.content.Context

/** Lets the VPN settings store read the stored session and fallback-DNS consent. */
class SessionLoader(context: Context) {
    val store = SecureIdStore(context)
}
