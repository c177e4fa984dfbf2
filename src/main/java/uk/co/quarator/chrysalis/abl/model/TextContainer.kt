/*
 * A serializable ContentItem that wraps one Text under a free-form containerType string.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("textContainer")
data class TextContainer(
    val containerType: String,
    val text: Text
): ContentItem
