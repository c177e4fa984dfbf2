/*
 * Defines composable lambdas used as previews for the topic header and its cell. Each cell lambda
 * wraps a separate `TopicHeaderCellPreviews.topicHeader()` content lambda in `TopicHeaderCell`
 * with a different `CellSpacing`. `TopicHeaderPreview` fills `TopicHeader` with fixed text, an
 * image URL and shared preview button data.
 */
package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.component.topic.header.preview.TopicHeaderPreviewData

internal val topicHeaderPreview: (@Composable () -> Unit) = {
    TopicHeaderPreview()
}

internal val defaultSpacingCellContent: (@Composable () -> Unit) = {
    TopicHeaderCellPreviews.topicHeader()
}

/**
 * Uses `CellSpacing`'s default values, so the padding is whatever `outerSpacing()` returns for
 * them.
 */
internal val defaultSpacingCellPreview: (@Composable () -> Unit) = {
    TopicHeaderCell(
        cellSpacing = CellSpacing(),
        content = defaultSpacingCellContent
    )
}

internal val themeSpacingCellPreview: (@Composable () -> Unit) = {
    TopicHeaderCellPreviews.topicHeader()
}

/**
 * Sets theme spacing on both the top and bottom outer edges.
 */
internal val themeSpacingAllCellPreview: (@Composable () -> Unit) = {
    TopicHeaderCell(
        cellSpacing = CellSpacing(
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme,
        ),
        content = themeSpacingCellPreview
    )
}

internal val outerThemeCellPreview: (@Composable () -> Unit) = {
    TopicHeaderCellPreviews.topicHeader()
}

/**
 * Sets only `topOuterSpacing` to theme spacing.
 */
internal val outerThemeCellContent: (@Composable () -> Unit) = {
    TopicHeaderCell(
        cellSpacing = CellSpacing(
            topOuterSpacing = Spacing.Theme
        ),
        content = outerThemeCellPreview
    )
}

internal val cellPreviewContent: (@Composable () -> Unit) = {
    TopicHeaderCellPreviews.topicHeader()
}

/**
 * Sets only `bottomOuterSpacing` to theme spacing.
 */
internal val noSpacingCellPreview: (@Composable () -> Unit) = {
    TopicHeaderCell(
        cellSpacing = CellSpacing(bottomOuterSpacing = Spacing.Theme),
        content = cellPreviewContent
    )
}

@Composable
private fun TopicHeaderPreview() {
    // The click handlers do nothing, so the buttons show their preview data's state and never
    // change it.
    TopicHeader(
        title = "Header Title",
        subtitle = "subtitle",
        imageUrl = "https://picsum.photos/2341/1317",
        followButtonData = TopicHeaderPreviewData.followButtonData,
        notificationButtonData = TopicHeaderPreviewData.notificationButtonData,
        onFollowButtonClick = { /* NO-OP */ },
        onNotificationButtonClick = { /* NO-OP */ })
}
