/*
 * A row of chips decoded under the serial name "ChipList"; ChipMapper maps each Chip.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ChipList")
@Serializable
@Keep
data class TopicChipList(val items: List<Chip>) : ContentItem
