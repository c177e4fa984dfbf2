/*
 * Content item that presents a story through an image, headline, summary text and link.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the polymorphic type key.
 */
@SerialName("StoryCover")
@Serializable
@Keep
data class StoryCover(
    val image: Image,
    val headline: Headline,
    val summary: TextContainer,
    val link: Link
) : ContentItem
