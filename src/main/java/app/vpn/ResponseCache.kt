package app.vpn

import app.update.DohRequest
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import transport.HttpClient

/**
 * The DNS questions whose answers point at the service's proxies (proxy_ipv4s), newest last. After
 * each switch of the underlying network, drain asks them again over DoH, so the proxies see the
 * device on its new network.
 */
class ResponseCache(private val proxyIpv4s: Set<String>) {
    @JvmField val entries = LinkedHashMap<String, WireEntry>()

    /** A refreshed answer that no longer points at a proxy drops its question. */
    fun store(query: ByteArray, response: ByteArray, refreshed: Boolean = false) {
        if (query.size <= 12) return
        val key = String(query, 12, query.size - 12, Charsets.ISO_8859_1)
        val proxied = answerAddresses(response).any { it in proxyIpv4s }
        synchronized(this) {
            entries.remove(key)
            if (proxied) entries[key] = WireEntry(query)
            if (entries.size > 64) entries.remove(entries.keys.first())
        }
    }

    suspend fun drain(tunnel: VpnEngine, isCurrent: () -> Any?, client: OkHttpClient, dohUrl: HttpUrl) {
        val request = DohRequest(HttpClient(client), dohUrl, isCurrent)
        for (networkChange in tunnel.channel.channel) {
            val queries = synchronized(this) { entries.values.map { it.wire } }
            for (query in queries) {
                if (isCurrent() != true) return
                runCatching { request.execute(query) }.onSuccess { store(query, it, true) }
            }
        }
    }

    /** The IPv4 addresses of the A records in a DNS response's answer section. */
    private fun answerAddresses(response: ByteArray): List<String> = runCatching {
        fun u16(at: Int) = (response[at].toInt() and 0xff shl 8) or (response[at + 1].toInt() and 0xff)
        fun skipName(start: Int): Int {
            var at = start
            while (true) {
                val length = response[at].toInt() and 0xff
                if (length == 0) return at + 1
                if (length and 0xc0 == 0xc0) return at + 2
                at += length + 1
            }
        }
        var at = 12
        repeat(u16(4)) { at = skipName(at) + 4 }
        List(u16(6)) {
            at = skipName(at)
            val type = u16(at)
            val length = u16(at + 8)
            val data = at + 10
            at = data + length
            if (type == 1 && length == 4) (0..3).joinToString(".") { (response[data + it].toInt() and 0xff).toString() } else null
        }.filterNotNull()
    }.getOrDefault(emptyList())
}
