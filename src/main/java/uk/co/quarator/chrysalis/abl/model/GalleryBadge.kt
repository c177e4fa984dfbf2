/*
 * A Badge holding display text and a brand, serialized with the type name GALLERY.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("GALLERY")
data class GalleryBadge(
    val text: String,
    override val brand: Brand
) : Badge
