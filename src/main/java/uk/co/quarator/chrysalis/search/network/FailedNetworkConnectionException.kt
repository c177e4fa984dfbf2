/*
 * Extends DataException with an optional integer code, passing message and cause upward.
 */
package uk.co.quarator.chrysalis.search.network

class FailedNetworkConnectionException(override val message: String?, val code: Int? = null, rootCause: Exception? = null) :
    DataException(message, rootCause)
