package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * The response's metadata and result items; items may be absent.
 */
@Serializable
data class SearchDataJson(
    val metadata: Metadata,
    val items: List<SearchResultItem>? = null
)
