package uk.co.quarator.search.models

import kotlinx.serialization.Serializable

/**
 * The search API's paging metadata, with the aspect ratio for result picture placeholders.
 */
@Serializable
data class Metadata(
    val totalResults: Int,
    val userCookieId: String,
    val pageSize: Int,
    val offset: Int,
    val placeholderImageAspectRatio: Float
)
