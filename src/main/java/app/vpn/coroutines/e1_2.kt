package app.vpn.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The journal list's effect: scrolls to its end whenever the number of lines changes. */
class e1_2(private val scrollState: o.z0_2, completion: Continuation<*>?, private val kind: Int) : v4.e_2 {
    private val body: suspend CoroutineScope.() -> Unit = { scrollState.real.animateScrollTo(scrollState.real.maxValue) }

    @Suppress("UNCHECKED_CAST")
    override fun d(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
