/*
 * A content item wrapping one required Topic; decoding fails if the topic is missing.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic

@SerialName("TopicContainer")
@Serializable
@Keep
data class TopicContainer(val topic: Topic) : ContentItem
