/*
 * Holds one search interaction as a kotlinx-serializable record. Only entityName, grouping and
 * sequenceStep lack defaults, so every other field may be absent when decoding and is then null.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations fix the JSON keys apart from the Kotlin names, so eventExposure is
 * written as "exposure". Keep stops shrinking tools from removing this class.
 */
@SerialName("event")
@Serializable
@Keep
data class SearchStatEvent(
    @SerialName("entity_name")
    val entityName: String,
    @SerialName("interaction_type")
    val interactionType: String? = null,
    val grouping: String,
    @SerialName("sequence_step")
    val sequenceStep: String,
    @SerialName("sequence_id")
    val sequenceId: String? = null,
    val category: String? = null,
    @SerialName("api_response_id")
    val apiResponseId: String? = null,
    @SerialName("exposure")
    val eventExposure: Int? = null,
    @SerialName("pixel_threshold")
    val pixelThreshold: Float? = null,
    val action: String? = null,
)
