package uk.co.quarator.android.dataprovider

/**
 * The response is not of the type the mapper reads.
 */
class UnknownDataMappingException(message: String? = null) : Exception(message)
