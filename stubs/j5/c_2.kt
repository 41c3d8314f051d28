// Forwarder for kotlinx.coroutines.channels.BufferedChannel under its R8 name: n is trySend, g is close.
package j5

import kotlinx.coroutines.channels.Channel

class c_2(@JvmField val channel: Channel<Any?>) {
    fun n(element: Any?) {
        channel.trySend(element)
    }

    fun g(cause: Throwable?, cancel: Boolean): Boolean = channel.close(cause)
}
