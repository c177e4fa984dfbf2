/*
 * Checks the active user's stored access token by reading it from an ActiveUserAccessTokenStore
 * and handing parts of it to AccessTokenValidator. The checks are freshness, from the refresh
 * timestamp, and validity, from the token itself.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.profiles.storage.ActiveUserAccessTokenStore
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class ActiveUserAccessTokenValidator(
    private val activeUserAccessTokenStore: ActiveUserAccessTokenStore
) : TokenValidator {
    /**
     * Lets callers pass a SimpleStore directly by wrapping it in a TokenStore.
     */
    constructor(simpleStore: SimpleStore) : this(TokenStore(simpleStore))

    override fun isAccessTokenFresh(): Boolean {
        // If the store result has no value or no timestamp, null is passed on, and
        // AccessTokenValidator decides the outcome.
        return AccessTokenValidator.isAccessTokenFresh(
            activeUserAccessTokenStore
                .getActiveUserAccessTokenResult()
                .valueOrNull
                ?.refreshTimestamp
                ?.value
        )
    }

    override fun validate(): Boolean {
        return AccessTokenValidator.validateAccessToken(
            activeUserAccessTokenStore.getActiveUserAccessTokenResult().valueOrNull?.accessToken
        )
    }
}
