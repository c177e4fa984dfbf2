/*
 * A badge with a brand and text, decoded for the type "GALLERY"; BadgesMapper keeps only its text.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand

@SerialName("GALLERY")
@Serializable
@Keep
data class GalleryBadge(
    override val brand: Brand,
    val text: String
) : Badge
