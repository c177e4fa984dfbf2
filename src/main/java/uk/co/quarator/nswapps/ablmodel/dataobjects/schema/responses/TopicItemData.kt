/*
 * Holds a topic entry's id, title and Link, serialized as "TopicItem". Unlike TopicContainerData,
 * it does not implement SearchMenuItemData.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

/**
 * The deprecation only raises a compile-time warning and does not change how data is serialized or
 * parsed.
 */
@Serializable
@SerialName("TopicItem")
@Keep
@Deprecated(message = "Use TopicContainer instead")
data class TopicItemData(val id: String,
                               val title: String,
                               val link: Link)
