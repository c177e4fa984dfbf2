/*
 * Groups topics into a section with an id and title, serialized as "TopicList". Each item wraps
 * one Topic.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TopicList")
@Keep
data class TopicSectionData(val id: String,
                            val title: String,
                            val items: List<TopicContainerData>) : SearchMenuItemData
