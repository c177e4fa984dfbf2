/*
 * ContentItem variant holding an ordered list of Chip values, encoded under the serial name
 * ChipList.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ChipList")
@Serializable
@Keep
public data class ChipList(
    public val items: List<Chip>
) : ContentItem
