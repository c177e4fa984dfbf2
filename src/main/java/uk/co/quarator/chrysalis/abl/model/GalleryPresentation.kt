/*
 * Serializable Presentation variant with serial name "GALLERY" that carries a single item id
 * string.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GALLERY")
@Keep
data class GalleryPresentation(
    val itemId: String,
) : Presentation
