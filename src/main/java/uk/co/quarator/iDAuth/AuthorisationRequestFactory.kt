/*
 * Builds the sign-in URL for an authorisation request from the last known sign-in endpoint plus a
 * fixed set of query parameters. These parameters come from the config, the subclass's action and
 * the policy. Subclasses supply only the action, and createUrl builds a fresh string on each call.
 */
package uk.co.quarator.iDAuth

import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal abstract class AuthorisationRequestFactory(
    private val authConfiguration: AuthConfig,
    var idctaConfigRepo: IdctaConfigRepo,
    private val policy: String
) {
    abstract fun getAction(): String?

    private fun buildUrlBuilder(): StringBuilder {
        val stringBuilder = StringBuilder()
        stringBuilder.append(idctaConfigRepo.getLastKnownNmaEndpoints().getSignInUrl())
        stringBuilder.append(String.format("?clientId=%s", authConfiguration.clientId))
        stringBuilder.append(String.format("&action=%s", getAction()))
        stringBuilder.append("&realm=NMARealm")
        // Only the redirect URL is URL-encoded; the other values go in as given.
        stringBuilder.append(String.format("&ptrt=%s", urlEncode(authConfiguration.redirectUrl)))
        stringBuilder.append(String.format("&userOrigin=%s", authConfiguration.userOrigin))
        stringBuilder.append(String.format("&context=%s", authConfiguration.context))
        stringBuilder.append(String.format("&policy=%s", policy))
        return stringBuilder
    }

    private fun urlEncode(string: String): String {
        var encodedString = ""
        try {
            // If encoding throws, the empty default is returned, so the URL ends up with an empty
            // ptrt value.
            encodedString = URLEncoder.encode(string, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            // Fall back to an empty string.
        }
        return encodedString
    }

    fun createUrl(): String {
        return buildUrlBuilder().toString()
    }
}
