package uk.co.quarator.iDAuth.v5

/**
 * When the tokens were last refreshed, in epoch milliseconds.
 */
data class TokenRefreshTimestamp(val value: Long)
