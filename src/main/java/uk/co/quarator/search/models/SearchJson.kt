package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * The search API's response.
 */
@Serializable
data class SearchJson(
    val data: SearchDataJson
)
