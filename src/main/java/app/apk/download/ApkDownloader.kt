/*
 * Downloads an update APK into a target file and checks it against the artifact's expected size
 * and SHA-256. download() makes sure the folder exists and opens a connection through AppUpdater.
 * It then streams the body in 64 KiB chunks into both the digest and the file, reports progress as
 * a whole percent, and throws on any status, size or hash mismatch.
 */
package app.apk.download

import abi.AbiResolver
import connection.ConnectionSource
import http.HttpClient
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import app.update.AppUpdater
import updater.UpdateArtifact

internal class ApkDownloader(
    private val dir: File,
    private val resolver: AbiResolver,
    private val artifact: UpdateArtifact,
    private val target: File,
    private val listener: (progress: Int) -> Unit,
) {
    suspend fun download(): File {
        if (!dir.isDirectory && !dir.mkdirs()) {      throw IllegalStateException("Не удалось создать папку обновления")
        }

        val connection = AppUpdater.awaitConnection(
            ConnectionSource(
                source = resolver.client as HttpClient,
                request = androidx.lifecycle.u0_2().n(artifact.url).e(),
            ),
        )
        connection.use {
            if (it.code != 200) {
                throw IllegalStateException("Не удалось скачать APK")
            }
        
            val body = it.body ?: error("Empty APK")
            // A length of -1 means the server declared none, so only a declared length that
            // differs is rejected here; the streamed byte count is checked separately.
            if (body.contentLength() != -1L && body.contentLength() != artifact.size) {
                throw IllegalArgumentException("Размер APK не совпадает")
            }

            var hashedBytes = 0L
            var lastProgress = -1
            val digest = MessageDigest.getInstance("SHA-256")

            body.source().inputStream().use { source ->
                target.outputStream().use { file ->
                    val buffer = ByteArray(64 * 1024)

                    while (true) {
                        // Checked before each read so that a cancelled coroutine stops the copy
                        // between chunks.
                        coroutineContext.ensureActive()
                        val hashBatchSize = source.read(buffer)

                        if (hashBatchSize < 0) {
                            break
                        }

                        hashedBytes += hashBatchSize

                        // Fails as soon as the running count passes the expected size, so an
                        // oversized body is never fully written.
                        if (hashedBytes > artifact.size) {
                            throw IllegalArgumentException("APK больше ожидаемого размера")
                        }

                        digest.update(buffer, 0, hashBatchSize)
                        file.write(buffer, 0, hashBatchSize)

                        // Floor percentage, e.g. 512 KiB of 2048 KiB gives 25; the listener fires
                        // only when this integer changes.
                        val progress = (hashedBytes * 100 / artifact.size).toInt()
                        if (progress != lastProgress) {
                            listener(progress)
                            lastProgress = progress
                        }
                    }

                    val sha256 = digest.digest().joinToString(separator = "") { byte -> "%02x".format(byte) }

                    // A body that ends early is caught here, because the loop guards only against
                    // extra bytes; the hex comparison ignores case.
                    if (hashedBytes != artifact.size || !sha256.equals(artifact.sha256, ignoreCase = true)) {
                        throw IllegalArgumentException("Проверка APK не пройдена")
                    }
                }
            }
        }

        coroutineContext.ensureActive()
        return target
    }
}
