/*
 * Serializable search response whose JSON key q maps to query, plus results.
 */
package uk.co.quarator.android.editmytopics.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    @SerialName("q") val query: String,
    val results: List<SearchResultResponse>,
)
