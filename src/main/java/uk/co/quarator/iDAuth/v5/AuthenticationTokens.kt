package uk.co.quarator.iDAuth.v5

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * The tokens and user details one sign-in or refresh gives, stored together.
 */
data class AuthenticationTokens(
    val accessToken: AccessToken,
    val refreshToken: RefreshToken,
    val tokenRefreshTimestamp: TokenRefreshTimestamp,
    val refreshTokenClientId: RefreshTokenClientId,
    val idToken: IDToken? = null,
    val userCore: UserCore? = null,
    val hashedUserId: ComscoreHashedUserID? = null
)
