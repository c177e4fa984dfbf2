package uk.co.quarator.authtoolkit

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken

object AccessTokenValidator {
    /** An access token can be sent while it has not expired. */
    fun validateAccessToken(accessToken: AccessToken?, now: Long = System.currentTimeMillis()): Boolean =
        accessToken != null && accessToken.expiryTime > now
}
