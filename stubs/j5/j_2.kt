// Forwarder for kotlinx.coroutines.channels.ChannelKt under its R8 name: a is Channel(capacity).
package j5

import kotlinx.coroutines.channels.Channel

object j_2 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, marker: Any?): c_2 = c_2(Channel(capacity))
}
