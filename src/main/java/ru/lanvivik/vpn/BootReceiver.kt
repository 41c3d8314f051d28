package ru.lanvivik.vpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.vpn.coroutines.DispatchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** After a boot or an app update, starts the VPN when the auto-start settings allow it (trigger BOOT). */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        h5.z_2.s(CoroutineScope(Dispatchers.Main), null, DispatchCoroutine(context.applicationContext, null, 3), 3)
            .invokeOnCompletion { pending.finish() }
    }
}
