package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * A result's picture as the search API sends it.
 */
@Serializable
data class SearchResultImageItem(
    val url: String? = null,
    val description: String? = null
)
