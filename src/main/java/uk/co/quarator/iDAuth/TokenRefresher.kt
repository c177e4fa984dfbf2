package uk.co.quarator.iDAuth

/**
 * Refreshes the signed-in user's tokens; failure gives the error code and message.
 */
interface TokenRefresher {
    fun refreshTokens(success: () -> Unit, failure: (errorCode: Int, errorMessage: String) -> Unit)
}
