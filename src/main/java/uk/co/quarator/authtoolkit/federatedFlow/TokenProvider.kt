package uk.co.quarator.authtoolkit.federatedFlow

/**
 * Talks to the sign-in service for the signed-in user's tokens.
 */
interface TokenProvider {
    /**
     * Asks for an authorisation code for a third-party client (account linking); success gets the
     * code.
     */
    fun requestAuthCode(clientId: String, redirectUri: String, success: (String) -> Unit, failure: () -> Unit)
}
