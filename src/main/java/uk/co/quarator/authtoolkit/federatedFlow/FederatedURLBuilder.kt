/*
 * Builds authorisation-code URLs with PKCE for federated sign-in. The three public builders each
 * pick one endpoint from the last known federated endpoints and share one query builder. Each call
 * reads the endpoints, challenge and federated flag afresh.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import java.net.URLEncoder
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer

/**
 * The sign-in service's sign-in, register and authorise URLs for one journey: an authorisation
 * code request with this run's PKCE challenge, for the app's client and redirect.
 */
internal class FederatedURLBuilder(
    private val authConfig: AuthConfig,
    private val idctaConfigRepo: IdctaConfigRepo,
    private val pkcePerformer: PKCEPerformer,
    private val federatedAuthenticationFlow: FederatedAuthenticationFlow,
    private val isNative: Boolean,
    private val sequenceId: String?
) {
    fun buildSignInURL(): String = build(idctaConfigRepo.getLastKnownFederatedEndpoints().signInEndpoint)

    fun buildRegisterURL(): String = build(idctaConfigRepo.getLastKnownFederatedEndpoints().registerEndpoint)

    fun buildAuthoriseURL(): String = build(idctaConfigRepo.getLastKnownFederatedEndpoints().authoriseEndpoint)

    private fun build(endpoint: String): String {
        // linkedMapOf keeps this insertion order in the query string.
        val parameters = linkedMapOf(
            "clientId" to authConfig.clientId,
            "redirect_uri" to authConfig.redirectUrl,
            "response_type" to "code",
            "code_challenge" to pkcePerformer.challenge,
            "code_challenge_method" to "S256",
            "userOrigin" to authConfig.userOrigin,
            "context" to authConfig.context,
            "federated" to federatedAuthenticationFlow.isEnabled.toString(),
            "native" to isNative.toString()
        )
        // sequenceId goes last, and only when non-null.
        sequenceId?.let { parameters["sequenceId"] = it }
        val separator = if (endpoint.contains('?')) "&" else "?"
        // Only values are encoded, with form encoding, so a space becomes +.
        return endpoint + separator + parameters.entries.joinToString("&") { (name, value) ->
            "$name=${URLEncoder.encode(value, "UTF-8")}"
        }
    }
}
