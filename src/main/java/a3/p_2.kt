package a3

import android.net.VpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lanvivik.android.MainActivity

/**
 * The connect flow of the power button: without the saved fallback-DNS consent it shows the
 * first-connection dialog; without the VPN consent it asks for it (UpdateCallback 0 continues);
 * otherwise it goes on to the notification permission and the start.
 */
class p_2(
    private val activity: MainActivity,
    private val dialogVisible: p0.y0_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (activity.getViewModel().authApi.sessionStore.load("fallback_consent") != "yes") dialogVisible.value = true
        else prepareVpn(activity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)

    companion object {
        /** Asks for the VPN consent (UpdateCallback 0 goes on), or with it given goes on to the notification permission. */
        fun prepareVpn(activity: MainActivity) {
            val consent = VpnService.prepare(activity)
            if (consent != null) activity.installLauncher.launch(consent) else activity.requestNotificationPermission()
        }
    }
}
