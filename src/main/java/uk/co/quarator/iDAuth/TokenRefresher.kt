package uk.co.quarator.iDAuth

/**
 * Refreshes the signed-in user's tokens; failure gives the error code and whether the refresh may
 * be tried again later (false when the tokens were refused).
 */
interface TokenRefresher {
    fun refreshTokens(success: () -> Unit, failure: (errorCode: Int, shouldRetry: Boolean) -> Unit)
}
