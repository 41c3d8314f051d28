/*
 * Arity picks the suspend call: 0 warms the ApiClient session store, and any other value loads the
 * config.
 */
package app.vpn

class ResolveCoroutine(
    val arity: Int,
    val input: Any?,
) {
    suspend fun resolve(): Any? = when (arity) {
        0 -> (input as ApiClient).sessionStore.warmUp()
        else -> (input as ConfigRepository).loadConfig()
    }
}
