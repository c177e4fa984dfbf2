/*
 * Heading for a topic page, with a required styled title and an optional subtitle, image, follow
 * button and notification button. Each optional part defaults to null, so a payload still decodes
 * when any of them is absent.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.NotificationButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text

@SerialName("TopicHeader")
@Serializable
@Keep
data class TopicHeader(
    val title: Text,
    val subtitle: Text? = null,
    val image: Image? = null,
    val followButton: FollowButton? = null,
    val notificationButton: NotificationButton? = null
) : ContentItem
