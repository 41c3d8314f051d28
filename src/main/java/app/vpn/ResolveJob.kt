/*
 * Passes a DNS address, host and config straight to sendRequest and returns its result.
 */
package app.vpn

internal class ResolveJob(private val manager: ResolverClient) {
    suspend fun invoke(dnsAddress: String, host: String, deferred: SessionConfig): Any? {
        return manager.sendRequest(dnsAddress, host, deferred)
    }

}
