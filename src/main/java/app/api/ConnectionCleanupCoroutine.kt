/*
 * Under the session mutex, clears the session's connection and network only if the captured
 * networkId still equals the session generation and the session is not connected. It then runs the
 * callback on the session dispatcher after the lock is released.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ConnectionCleanupCoroutine(
    private val controller: SubscriptionSession,
    private val networkId: Long,
    private val action: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val session = controller
        val mutex = session.mutex
        mutex.lock()
        try {
            if (session.generation.get() == networkId && !session.connected) {
                session.connection?.let { closeQuietly(it) }
                session.connection = null
                session.network = null
            }
        } finally {
            mutex.unlock()
        }
        withContext(controller.dispatcher) { action() }
    }
}
