/*
 * Pairs an access token with the timestamp of its refresh.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp

data class AccessTokenWithRefreshTimestamp(val accessToken: AccessToken, val refreshTimestamp: TokenRefreshTimestamp)
