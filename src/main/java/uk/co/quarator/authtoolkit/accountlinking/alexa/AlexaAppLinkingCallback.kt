/*
 * Host hook that trades an Alexa auth code for account linking.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

interface AlexaAppLinkingCallback {
    suspend fun codeExchange(authCode: String, redirectUri: String): Result<Unit>
}
