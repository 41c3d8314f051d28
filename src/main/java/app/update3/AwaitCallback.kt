package app.update3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.Call
import okhttp3.Response

/** UpdateManager.awaitCallback as the Kotlin callers call it: suspends until OkHttp answers the call. */
suspend fun Call.awaitCallback(): Response =
    suspendCoroutineUninterceptedOrReturn { UpdateManager.awaitCallback(b6.j_2(this), it) }
