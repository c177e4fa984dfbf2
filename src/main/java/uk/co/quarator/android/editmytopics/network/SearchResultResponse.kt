/*
 * Serializable search result model; any field missing from the JSON defaults to null.
 */
package uk.co.quarator.android.editmytopics.network

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultResponse(
    val uri: String? = null,
    val title: String? = null,
    val synopsis: String? = null
)
