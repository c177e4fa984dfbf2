package uk.co.quarator.search.models

/**
 * One page of search results with the paging metadata of the response.
 */
data class QueryResult(
    val metadata: QueryResultMetadata,
    val results: List<SearchResult>
)
