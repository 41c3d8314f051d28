/*
 * Suspends the calling coroutine for a fixed delay without blocking a thread.
 */
package app.vpn

import kotlinx.coroutines.delay

class DelayJob(private val delayMs: Long) {

    suspend fun run() {
        delay(delayMs)
    }
}
