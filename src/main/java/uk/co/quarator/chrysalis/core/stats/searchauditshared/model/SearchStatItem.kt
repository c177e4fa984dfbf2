package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item part of a search audit stat: what was seen or tapped. Fields left null are left out of
 * the stat.
 */
@Serializable
@Keep
data class SearchStatItem(
    val position: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val text: String? = null,
    val label: String? = null,
    val attribution: String? = null,
    val image: String? = null,
    @SerialName("resource_id")
    val resourceId: String? = null,
    val link: String? = null,
    val timestamp: String? = null,
    @SerialName("pixel_threshold")
    val pixelThreshold: String? = null,
)
