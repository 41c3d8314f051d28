/*
 * Posts a wire-format DNS query to dohEndpoint through client.client and returns the raw answer
 * bytes. It throws IOException on a stale request or a non-200 status.
 */
package app.update

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import transport.HttpClient

/**
 * One DNS-over-HTTPS exchange (RFC 8484: POST application/dns-message) over the tunnel's
 * protected client. keepGoing turns false once the answer is stale, and then no answer is given.
 */
class DohRequest(
    private val client: HttpClient,
    private val dohEndpoint: HttpUrl,
    private val keepGoing: () -> Any?,
) {
    fun execute(query: ByteArray, timeoutMs: Long = 20000): ByteArray {
        // keepGoing must return exactly true; null or any other value counts as stale. It is
        // checked again after the body is read, so an answer that goes stale mid-exchange is
        // dropped.
        if (keepGoing() != true) throw IOException("stale")
        val request = Request.Builder()
            .url(dohEndpoint)
            .header("Accept", DNS_MESSAGE)
            .post(query.toRequestBody(DNS_MESSAGE.toMediaType()))
            .build()
        val call = client.client.newCall(request)
        // This OkHttp call timeout covers the whole exchange, including reading the body, with
        // 20000 ms by default.
        call.timeout().timeout(timeoutMs, TimeUnit.MILLISECONDS)
        val answer = call.execute().use { response ->
            if (response.code != 200) throw IOException("doh_status_${response.code}")
            response.body!!.bytes()
        }
        if (keepGoing() != true) throw IOException("stale")
        return answer
    }

    private companion object {
        const val DNS_MESSAGE = "application/dns-message"
    }
}
