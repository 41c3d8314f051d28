/*
 * Finishes a stop by tearing down the engine under the manager's mutex, then runs the stop
 * callback on the event dispatcher.
 */
package app.vpn

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class DisconnectJob(
    private val owner: ConnectionManager,
    private val generation: Long,
    private val callback: () -> Unit,
) {
    suspend fun invoke() {
        owner.mutex.withLock {
            // Teardown is skipped if running was set again or the generation moved on after this
            // stop.
            if (owner.generation.get() == generation && !owner.running) {
                owner.connection?.close()
                owner.connection = null
                owner.lastNetwork = null
            }
        }
        withContext(owner.eventDispatcher) { callback() }
    }
}
