package uk.co.quarator.authtoolkit

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

object AccessTokenValidator {
    /** An access token can be sent while it has not expired. */
    fun validateAccessToken(accessToken: AccessToken?, now: Long = System.currentTimeMillis()): Boolean =
        accessToken != null && accessToken.expiryTime > now

    /** How long after a refresh the access token counts as fresh (a refresh now would be wasted). */
    const val FRESHNESS_WINDOW_MILLIS = 60_000L

    /** A token refreshed less than FRESHNESS_WINDOW_MILLIS ago is fresh; one never refreshed is not. */
    fun isAccessTokenFresh(refreshTimestamp: Long?, now: Long = System.currentTimeMillis()): Boolean =
        refreshTimestamp != null && now - refreshTimestamp < FRESHNESS_WINDOW_MILLIS
}
