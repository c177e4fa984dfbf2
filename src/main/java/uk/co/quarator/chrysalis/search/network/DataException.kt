package uk.co.quarator.chrysalis.search.network

/**
 * Base of the search data layer's failures; keeps the cause it was built from.
 */
open class DataException(message: String?, rootCause: Exception? = null) : Exception(message, rootCause)
