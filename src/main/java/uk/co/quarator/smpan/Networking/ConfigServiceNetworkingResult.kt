/*
 * A config fetch outcome: a body with headers, headers alone when unchanged, or failure.
 */
package uk.co.quarator.smpan.Networking

sealed class ConfigServiceNetworkingResult {
    data class Success(val response: String, val headers: Map<String, List<String>>) : ConfigServiceNetworkingResult()

    data class NotModified(val headers: Map<String, List<String>>) : ConfigServiceNetworkingResult()

    data object Failure : ConfigServiceNetworkingResult()
}
