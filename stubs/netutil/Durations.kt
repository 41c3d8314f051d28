// Forwarder for okhttp3.internal.Util's checkDuration under an invented name.
package netutil

import java.util.concurrent.TimeUnit

object Durations {
    fun checkDuration(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
}
