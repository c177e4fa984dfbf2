package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * One result as the search API sends it.
 */
@Serializable
data class SearchResultItem(
    val identifier: String,
    val title: String,
    val subtitle: String,
    val image: SearchResultImageItem? = null,
    val url: String,
    val tracking: SearchResultTrackingItem? = null,
    val description: String
)
