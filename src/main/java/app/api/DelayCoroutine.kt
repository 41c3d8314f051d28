/*
 * Suspends the calling coroutine for the fixed number of milliseconds given at construction.
 */
package app.api

import kotlinx.coroutines.delay

internal class DelayCoroutine(
    private val delayMillis: Long,
) {
    suspend fun invoke() {
        delay(delayMillis)
    }
}
