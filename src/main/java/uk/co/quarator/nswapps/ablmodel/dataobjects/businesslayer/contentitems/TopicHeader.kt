/*
 * A content item heading a topic. A styled title is required, while the subtitle, image, follow
 * button and notification button may each be null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.NotificationButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text

data class TopicHeader(
    val title: Text,
    val subtitle: Text?,
    val image: Image?,
    val followButton: FollowButton?,
    val notificationButton: NotificationButton?
) : ContentItem
