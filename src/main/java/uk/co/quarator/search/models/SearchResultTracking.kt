/*
 * Serializable tracking record for one search result, with each property encoded under its own
 * name.
 */
package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultTracking(
    val resourceId: String,
    val attribution: String,
    val timestamp: String,
    val name: String,
    val apiResponseId: String
)
