package uk.co.quarator.chrysalis.search.network

/**
 * The fetched response is not of a type the topics mapper reads.
 */
object UnknownDataMappingException : DataException("Unknown data mapping") {
    private fun readResolve(): Any = UnknownDataMappingException
}
