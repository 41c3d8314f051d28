/*
 * Downloads an update APK over OkHttp into a given file, computing a SHA-256 digest and percent
 * progress as the bytes stream in. The response status and declared length are checked before any
 * byte is written. The file is returned only if both the total length and the hash match the
 * artifact. Any failed check throws, as does coroutine cancellation, which is checked on every
 * chunk and once more at the end.
 */
package app.update2

import app.update.MultiDelegate
import app.update3.UpdateArtifact
import app.update3.awaitCallback
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ApkDownloadJob
{
    suspend fun downloadUpdate( cacheDir : File, delegate : MultiDelegate, artifact : UpdateArtifact, apk : File, progress : (Int) -> Unit) : File
    {
        // mkdirs returns false for a directory that already exists, so the isDirectory test comes
        // first.
        if (!cacheDir.isDirectory && !cacheDir.mkdirs())
            error("Не удалось создать папку обновления")
        val target = delegate.target as OkHttpClient
        val request = Request.Builder().url(artifact.url).build()
        val response = target.newCall(request).awaitCallback()
        response.use {
            check(response.code == 200) { "Не удалось скачать APK" }
            val body = checkNotNull(response.body) { "Empty APK" }
            // OkHttp reports -1 when the server sends no length, so only a declared length is
            // compared here.
            require(body.contentLength() == -1L || body.contentLength() == artifact.size) { "Размер APK не совпадает" }
            body.source().inputStream().use {
                ins ->
                FileOutputStream(apk).use {
                    out ->
                    val digest = MessageDigest.getInstance("SHA-256")
                    val buf = ByteArray(65_536)
                    var read = 0L
                    // Starting at -1 makes the first chunk always report, even at 0%.
                    var reported = -1
                    while (true) {
                        // Stop the download as soon as the coroutine is cancelled
                        coroutineContext.ensureActive()
                        val n = ins.read(buf)
                        if (n < 0) break
                        read += n
                        // Aborts as soon as the stream exceeds the expected size, before the extra
                        // bytes are hashed or written.
                        require(read <= artifact.size) { "APK больше ожидаемого размера" }
                        digest.update(buf, 0, n)
                        out.write(buf, 0, n)
                        // With size 1000 and 655 bytes read, this gives 65, and progress fires
                        // only when the whole percent changes.
                        val percent = (read * 100 / artifact.size).toInt()
                        if (percent != reported) {
                            progress(percent)
                            reported = percent
                        }
                    }
                    val hash = digest.digest().joinToString("") { "%02x".format(it) }
                    // The hex is lowercase, so the case-insensitive comparison also accepts an
                    // uppercase expected hash.
                    require(read == artifact.size && hash.equals(artifact.sha256, ignoreCase = true)) { "Проверка APK не пройдена" }
                }
            }
        }
        coroutineContext.ensureActive()
        return apk
    }
}
