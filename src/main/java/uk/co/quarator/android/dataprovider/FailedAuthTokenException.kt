package uk.co.quarator.android.dataprovider

/**
 * The authenticated request failed because no valid access token could be had.
 */
class FailedAuthTokenException(message: String? = null) : Exception(message)
