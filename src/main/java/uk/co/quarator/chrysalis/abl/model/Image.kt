/*
 * Describes a serializable image content item: a required source, plus a link and metadata that
 * default to null when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("Image")
data class Image(
    val source: ImageSource,
    val link: Link? = null,
    val metadata: ImageMetadata? = null,
) : ContentItem
