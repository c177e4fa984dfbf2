/*
 * Serializable metadata about a response: name and lastUpdated must be present when decoding,
 * while absent flags become false and an absent shareUrl becomes null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResponseMetadata")
@Keep
data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean? = false,
    val isStaleResponse: Boolean? = false,
    val lastUpdated: Long,
    val shareUrl: String? = null
)
