/*
 * Typed wrapper for a refresh token's string; unlike IDToken, it is not a Token.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

data class RefreshToken(val tokenValue: String)
