package standin

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    @After
    fun stopServer() = StandInServer.stop()

    @Test
    fun okHttpReachesTheStandInUnderTheAppsHostNameAndItsDohAnswersTheQuestion() {
        StandInServer.start()
        // A query for the A record of updates.example with id 0x1234 and recursion desired.
        val name = "updates.example".split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().asList() }
        // Header: id 0x1234, flags 0x0100 (recursion desired), one question, no other records.
        // Then come the name, the zero root byte, type 1 (A) and class 1 (IN).
        val query = byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) + name + byteArrayOf(0, 0, 1, 0, 1)
        val request = Request.Builder()
            .url("https://service.example/dns-query")
            .post(query.toRequestBody("application/dns-message".toMediaType()))
            .build()
        val answer = OkHttpClient().newCall(request).execute().use {
            assertEquals(200, it.code)
            it.body!!.bytes()
        }
        // The reply header keeps the id and has flags 0x8180 (a response, recursion desired and
        // available, no error), one question and one answer.
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0x81.toByte(), 0x80.toByte(), 0, 1, 0, 1), answer.copyOf(8))
        // The answer's address is the one the hosts file gives the name.
        assertArrayEquals(InetAddress.getByName("updates.example").address, answer.copyOfRange(answer.size - 4, answer.size))
    }
}
