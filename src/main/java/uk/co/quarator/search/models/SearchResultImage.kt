/*
 * Holds an image link, aspect ratio and description for a search result.
 */
package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * aspectRatio is required; only url and description may be null.
 */
@Serializable
data class SearchResultImage(
    val url: String?,
    val aspectRatio: Float,
    val description: String?
)
