/*
 * Pairs a refresh token with a client id that may be null.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.v5.RefreshTokenClientId

data class RefreshTokenWithClientId(val refreshToken: RefreshToken, val clientId: RefreshTokenClientId?)
