/*
 * Runs as a coroutine body that reads expanded once, when it starts. Only if it holds true does it
 * invoke NavigationAction2 of kind 3 on the view model; a collapsed card starts nothing.
 */
package androidx.lifecycle

import app.update3.NavigationAction2
import app.update3.UpdateViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The diagnostics card's effect: loads the journal (NavigationAction2 3) when the card is expanded. */
class p_2(private val viewModel: UpdateViewModel, private val expanded: p0.y0_2, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (expanded.value as Boolean) {
            NavigationAction2(viewModel, 3).invoke()
        }
    }

    /**
     * Calls body with the given scope and continuation as plain arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
