/*
 * Holds one search result's text, link, and optional image and tracking data.
 */
package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * Only image and tracking are nullable; every other field must be present.
 */
@Serializable
data class SearchResult(
    val identifier: String,
    val headline: String,
    val secondaryLine: String,
    val image: SearchResultImage?,
    val url: String,
    val tracking: SearchResultTracking?,
    val description: String
)
