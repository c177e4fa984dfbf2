/*
 * Groups six URL strings for sign-in, registration, callback, authorisation and help into one data
 * class.
 */
package uk.co.quarator.authtoolkit.idctaConfig

data class IdctaFederatedEndpoints(
    val signInEndpoint: String,
    val registerEndpoint: String,
    val skipUnder13RegistrationEndpoint: String,
    val callbackEndpoint: String,
    val authoriseEndpoint: String,
    val needHelpSigningInUrl: String
)
