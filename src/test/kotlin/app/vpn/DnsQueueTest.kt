/*
 * Runs a loopback JDK HttpServer as a DoH endpoint. It records each posted query, requires POST
 * with the application/dns-message type, and answers with one A record whose address and HTTP
 * status the tests can switch while it runs. The first test drives DohRequest directly: a good
 * answer, a 503, and a refusal once the answer is no longer wanted. The second stores two answers
 * in ResponseCache, starts its drain loop against a VpnEngine, calls n on the engine's channel,
 * and waits until the one stored question has been asked again.
 */
package app.vpn

import app.update.DohRequest
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import transport.HttpClient
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** DohRequest (RFC 8484 POST) and the tunnel's DNS queue (app.vpn.ResponseCache). */
class DnsQueueTest {
    /**
     * Filled on the server's handler thread and read on the test thread, hence the copy-on-write
     * list.
     */
    private val received = CopyOnWriteArrayList<ByteArray>()
    /**
     * Both are changed by the test while the handler thread reads them, so they are volatile.
     */
    @Volatile private var answerAddress = "192.0.2.50"
    @Volatile private var status = 200
    /**
     * Port 0 lets the system pick a free port, and the URL below reads it back from the server's
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/dns-query") { exchange ->
            val query = exchange.requestBody.readBytes()
            received += query
            // A request that is not a POST of application/dns-message fails this check before any
            // response is written.
            check(exchange.requestMethod == "POST" && exchange.requestHeaders.getFirst("Content-Type") == "application/dns-message")
            // The answer keeps the query's ID, sets flags 0x8180 (a response with recursion
            // desired and available), counts one question and one answer, and repeats the
            // question. It then adds a record that points back to the name at offset 12 with
            // 0xc00c, with type A, class IN, a TTL of 60 and a 4-byte address.
            val answer = answer(query, answerAddress)
            // The status is sent with the full answer body, so a 503 still carries the answer
            // bytes.
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }
    private val dohUrl = "http://127.0.0.1:${server.address.port}/dns-query".toHttpUrl()
    private val client = OkHttpClient()

    @After
    fun stop() = server.stop(0)

    /**
     * The query has ID 0x1234, flags 0x0100 (recursion desired), one question and no other
     * records, then length-prefixed labels and a zero byte, then type A and class IN. For example,
     * "a.example" becomes 1,'a',7,'example',0.
     */
    private fun query(name: String): ByteArray =
        byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) +
            name.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().asList() } + byteArrayOf(0, 0, 1, 0, 1)

    /** The response to a query: its question and one A record pointing at address. */
    private fun answer(query: ByteArray, address: String): ByteArray =
        query.copyOf(2) + byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, 1, 0, 0, 0, 0) + query.copyOfRange(12, query.size) +
            byteArrayOf(0xc0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4) + InetAddress.getByName(address).address

    @Test
    fun aQueryIsPostedAndItsAnswerReturnedWhileTheAnswerIsWanted() {
        // The lambda reads this local on every execute, so setting it to false later changes what
        // the request does.
        var wanted = true
        val request = DohRequest(HttpClient(client), dohUrl) { wanted }
        val query = query("a.example")
        // The bytes come back exactly as the server sent them, and the posted body is the query
        // unchanged.
        assertArrayEquals(answer(query, "192.0.2.50"), request.execute(query, 20000))
        assertArrayEquals(query, received.single())
        status = 503
        // A non-200 status surfaces as an IOException whose message carries the status.
        assertEquals("doh_status_503", assertThrows(IOException::class.java) { request.execute(query, 20000) }.message)
        wanted = false
        assertThrows(IOException::class.java) { request.execute(query, 20000) }
        // Only the first two calls reached the server, so an unwanted answer fails without posting
        // the query.
        assertEquals(2, received.size)
    }

    @Test
    fun questionsAnsweredWithAProxyAreAskedAgainAfterANetworkSwitch() = runBlocking {
        // Only answers that point at an address in this set are kept by store.
        val queue = ResponseCache(setOf("192.0.2.50"))
        val proxied = query("proxied.example")
        val other = query("other.example")
        queue.store(proxied, answer(proxied, "192.0.2.50"))
        queue.store(other, answer(other, "198.51.100.7"))
        assertEquals(1, queue.entries.size)
        val tunnel = VpnEngine()
        // The drain runs in runBlocking's scope on the same thread, so it only advances while the
        // test yields, and it must be cancelled at the end or runBlocking would never return.
        val drain = launch { queue.drain(tunnel, { true }, client, dohUrl) }
        // The proxy no longer answers for the name, so the refreshed answer drops the question.
        answerAddress = "198.51.100.8"
        tunnel.channel.n(Unit)
        withTimeout(10_000) { while (queue.entries.isNotEmpty()) yield() }
        // Only the stored question was posted again; the unstored one never reached the server.
        assertArrayEquals(proxied, received.single())
        drain.cancel()
    }
}
