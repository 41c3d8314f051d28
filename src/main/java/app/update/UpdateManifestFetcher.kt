/*
 * Fetches the update manifest from one fixed URL and turns its text into an AppUpdate through
 * parseUpdateManifest, along with the sources and limit given at construction. The response is
 * closed by use on every path. The body is gathered in passes of 4096 before parsing, with a
 * cancellation check and a 65536 cap on each pass.
 */
package app.update

import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class UpdateManifestFetcher(private val owner: a2.m_2, private val sources: List<String>, private val limit: Int) {
    /**
     * Nothing is caught here. A non-200 h or a null body raises IllegalStateException, passing the
     * cap raises IllegalArgumentException, and cancellation raises CancellationException.
     */
    suspend fun fetch(): AppUpdate {
        val request = androidx.lifecycle.u0_2().apply {
            n("https://brightway.example/android/version.json")
            j("Cache-Control", "no-cache")
            j("User-Agent", "Brightway-Android/0.4.2")
        }.e()
        val call = b6.j_2(owner.f as x5.r_2, request)
        call.h.g(8L, TimeUnit.SECONDS)
        val response = call.await()
        return (response as Closeable).use { closeable ->
            val response = closeable as x5.u_2
            if (response.h != 200) error("Update manifest unavailable")
            val body = response.k ?: error("Empty update manifest")
            val source = body.d()
            val bytes = k6.g_2()
            while (true) {
                currentCoroutineContext().ensureActive()
                // The loop ends only when m returns a negative value, so the parser never sees
                // partial text.
                if (source.m(4096L, bytes) < 0L) {
                    break
                }
                // The check runs after each pass, so reading stops at the first pass where f
                // exceeds 65536.
                require(bytes.f <= 65536L) { "Update manifest too large" }
            }
            parseUpdateManifest(bytes.q(), sources, limit)
        }
    }
}
