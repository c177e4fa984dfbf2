package uk.co.quarator.android.dataprovider

/**
 * The server answered, but not with a usable response.
 */
class FailedNetworkResponseException(message: String? = null) : Exception(message)
