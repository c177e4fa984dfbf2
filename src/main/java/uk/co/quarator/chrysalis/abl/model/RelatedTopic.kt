/*
 * A serializable content item pairing display text with an optional link, tagged "RelatedTopic"
 * when serialized.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RelatedTopic")
@Keep
data class RelatedTopic(
    val text: String,
    val link: Link? = null
) : ContentItem
