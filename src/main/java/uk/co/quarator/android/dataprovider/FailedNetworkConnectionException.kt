package uk.co.quarator.android.dataprovider

/**
 * The request could not reach the server.
 */
class FailedNetworkConnectionException(message: String? = null) : Exception(message)
