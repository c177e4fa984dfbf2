/*
 * Forwards a topic's title, width, click handler and accessibility label to Topic under
 * container-level parameter names, and gives one themed preview.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.internal.previews.BBCPreview

@Composable
fun TopicContainer(
    containerContentDescription: String,
    isContentDescriptionImportant: Boolean,
    width: Dp,
    topicTitle: String,
    onContainerClick: () -> Unit,
) {
    // isContentDescriptionImportant becomes Topic's isClickable. When true, the pill is tappable
    // and calls onContainerClick. When false, no click is handled and containerContentDescription
    // is used as the focusable button label.
    Topic(
        topicTitle = topicTitle,
        isClickable = isContentDescriptionImportant,
        width = width,
        contentDescriptionAccessibilityLabel = containerContentDescription,
        onContainerClick = onContainerClick,
    )
}

// Previews

private val topicContainerPreview = @Composable {
    BillboardPromoPlugin.BillboardTheme {
        TopicContainer(
            containerContentDescription = "Topic",
            isContentDescriptionImportant = true,
            width = 16.dp,
            topicTitle = "Topic",
            onContainerClick = {},
        )
    }
}

/**
 * Previews the true case, so the pill shown is the tappable one.
 */
@BBCPreview
@Composable
private fun themedTopicContainerPreviewContent() = topicContainerPreview()
