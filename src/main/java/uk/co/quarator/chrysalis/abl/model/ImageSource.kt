/*
 * Serializable image reference pairing a URL with a polymorphically encoded sizing method and an
 * optional aspect ratio that defaults to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("source")
@Serializable
@Keep
data class ImageSource(
    val url: String,
    @Polymorphic
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null
)
