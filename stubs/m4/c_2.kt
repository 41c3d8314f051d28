// Forwarder for kotlin.coroutines.Continuation under its R8 name (Kotlin callers; objects the
// library creates are met by the alias).
package m4

typealias c_2 = kotlin.coroutines.Continuation<Any?>
