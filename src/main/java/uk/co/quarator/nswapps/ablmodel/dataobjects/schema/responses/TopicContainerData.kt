/*
 * Wraps one Topic as a search menu item, serialized under the name "TopicContainer".
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

@Serializable
@SerialName("TopicContainer")
@Keep
data class TopicContainerData(val topic: Topic) : SearchMenuItemData
