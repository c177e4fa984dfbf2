package uk.co.quarator.iDAuth.v5

/**
 * The client id a refresh token was issued to.
 */
data class RefreshTokenClientId(val value: String)
