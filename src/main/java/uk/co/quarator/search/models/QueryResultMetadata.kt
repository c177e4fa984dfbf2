package uk.co.quarator.search.models

/**
 * Paging of a result page: the total, this page's size and offset, and the response id.
 */
data class QueryResultMetadata(
    val totalResults: Int,
    val userCookieId: String,
    val pageSize: Int,
    val offset: Int
)
