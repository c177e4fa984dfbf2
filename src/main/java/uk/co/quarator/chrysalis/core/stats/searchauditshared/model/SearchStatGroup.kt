package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The group part of a search audit stat: the container the item sits in. Fields left null are
 * left out of the stat.
 */
@Serializable
@Keep
data class SearchStatGroup(
    val type: String,
    val name: String? = null,
    @SerialName("item_count")
    val itemCount: Int? = null,
    val position: Int? = null,
    @SerialName("search_query")
    val searchQuery: String? = null,
)
