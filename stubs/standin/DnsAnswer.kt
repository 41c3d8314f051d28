// Stand-in for the DNS resolver behind the app's DoH endpoint (served by StandInServer at
// https://service.example/dns-query): it reads a DNS wire-format query (RFC 1035) and answers its
// question through the JVM's resolver, which honours -Djdk.net.hosts.file.
package standin

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException

object DnsAnswer {
    private const val TYPE_A = 1
    private const val TYPE_AAAA = 28
    private const val TTL = 60

    /** The response to [query], or null when it is no DNS query at all. */
    fun answer(query: ByteArray): ByteArray? {
        if (query.size < 12 || query[2].toInt() and 0x80 != 0) return null
        val flags = u16(query, 2)
        val opcode = flags shr 11 and 0xF
        // The question: labels up to the root, then type and class.
        var pos = 12
        val labels = mutableListOf<String>()
        while (pos < query.size && query[pos].toInt() != 0) {
            val length = query[pos].toInt() and 0xFF
            if (length and 0xC0 != 0 || pos + 1 + length > query.size) return null
            labels += String(query, pos + 1, length, Charsets.US_ASCII)
            pos += 1 + length
        }
        pos += 5
        if (pos > query.size) return null
        val type = u16(query, pos - 4)
        val name = labels.joinToString(".")
        var rcode = 0
        var addresses = emptyList<InetAddress>()
        when {
            u16(query, 4) != 1 -> return reply(query, flags, 1, null, 0, emptyList())
            opcode != 0 || u16(query, pos - 2) != 1 -> rcode = 4
            // An address literal is no name to look up.
            name.isEmpty() || name.all { it.isDigit() || it == '.' } -> rcode = 3
            else -> try {
                addresses = InetAddress.getAllByName(name).filter {
                    type == TYPE_A && it is Inet4Address || type == TYPE_AAAA && it is Inet6Address
                }
            } catch (e: UnknownHostException) {
                rcode = 3
            } catch (e: Exception) {
                rcode = 2
            }
        }
        return reply(query, flags, rcode, query.copyOfRange(12, pos), type, addresses)
    }

    private fun reply(query: ByteArray, flags: Int, rcode: Int, question: ByteArray?, type: Int, addresses: List<InetAddress>): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).run {
            write(query, 0, 2)
            // QR, the query's opcode and RD, RA, and the response code.
            writeShort(0x8000 or (flags and 0x7900) or 0x80 or rcode)
            writeShort(if (question == null) 0 else 1)
            writeShort(addresses.size)
            writeInt(0)
            question?.let { write(it) }
            for (address in addresses) {
                writeShort(0xC00C)
                writeShort(type)
                writeShort(1)
                writeInt(TTL)
                writeShort(address.address.size)
                write(address.address)
            }
        }
        return bytes.toByteArray()
    }

    private fun u16(bytes: ByteArray, at: Int) = (bytes[at].toInt() and 0xFF shl 8) or (bytes[at + 1].toInt() and 0xFF)
}
