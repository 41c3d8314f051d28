// Forwarder for kotlinx.coroutines.CoroutineScope under its R8 name (Kotlin callers).
package h5

typealias w_2 = kotlinx.coroutines.CoroutineScope
