/*
 * Downloads the update manifest from one fixed URL with caching disabled. It passes the UTF-8
 * text, with sources and limit, to UpdateManager.parseRelease, and use closes the response once
 * parsing ends.
 */
package app.update3

import app.update.MultiDelegate
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer

suspend fun loadUpdateManifest(
    client: MultiDelegate,
    sources: List<String>,
    limit: Int,
): AppUpdate? {
    val request = Request.Builder()
        .url("https://updates.example/android/version.json")
        .header("Cache-Control", "no-cache")
        .header("User-Agent", "SampleApp-Android/0.5.5")
        .build()
    val call = (client.target as OkHttpClient).newCall(request)
    // The eight-second timeout covers the whole call, including reading the body.
    call.timeout().timeout(8L, TimeUnit.SECONDS)
    return call.awaitCallback().use { response ->
        if (response.code != 200) error("Update manifest unavailable")
        val manifestBody = response.body ?: error("Empty update manifest")
        val source = manifestBody.source()
        val buffer = Buffer()
        while (true) {
            coroutineContext.ensureActive()
            if (source.read(buffer, 4096L) < 0) break
            // The body is read in chunks of up to 4096 bytes, with a cancellation check before
            // each. It is rejected once more than 65536 bytes are buffered.
            require(buffer.size <= 64 * 1024) { "Update manifest too large" }
        }
        UpdateManager.parseRelease(buffer.readUtf8(), sources, limit)
    }
}
