package androidx.lifecycle

import app.update3.MainActivityAction
import app.update3.ScreenState
import app.vpn.ConnectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.lanvivik.android.MainActivity

/**
 * The root content's effect for a launch from the tile or its preferences: once signed in and not
 * busy, it connects (unless the tunnel is already on) and clears the tile flags.
 */
class e0_2(
    private val activity: MainActivity,
    private val uiState: p0.k2_2,
    private val phase: p0.k2_2,
    private val dialogVisible: p0.y0_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : v4.e_2 {
    private val body: suspend CoroutineScope.() -> Unit = {
        val state = uiState.value as ScreenState
        val fromTile = activity.connectFromTile.value as Boolean || activity.fromQsTile.value as Boolean
        if (fromTile && state.loggedIn && !state.busy) {
            activity.connectFromTile.value = false
            activity.fromQsTile.value = false
            if (!(phase.value as ConnectionState).enabled) {
                MainActivityAction(activity, dialogVisible, 0).a()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(p1 as CoroutineScope, p2 as Continuation<Unit>)
}
