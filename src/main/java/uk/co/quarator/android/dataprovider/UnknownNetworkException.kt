package uk.co.quarator.android.dataprovider

/**
 * The request failed for a reason the client does not single out.
 */
class UnknownNetworkException(message: String? = null) : Exception(message)
