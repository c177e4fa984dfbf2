/*
 * Adapts a TopicHeaderData value into a TopicHeader call, passes each field across unchanged and
 * places the header inside a TopicHeaderCell.
 */
package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun TopicHeaderComposable(
    data: TopicHeaderData,
    onFollowButtonClick: () -> Unit,
    onNotificationButtonClick: () -> Unit,
) {
    // The data's horizontal and vertical outer spacing go to the cell as one CellSpacing.
    // TopicHeader itself receives neither value.
    TopicHeaderCell(cellSpacing = CellSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        TopicHeader(
            title = data.title,
            subtitle = data.subtitle,
            imageUrl = data.imageUrl,
            followButtonData = data.followButtonData,
            notificationButtonData = data.notificationButtonData,
            onFollowButtonClick = onFollowButtonClick,
            onNotificationButtonClick = onNotificationButtonClick,
        )
    }
}
