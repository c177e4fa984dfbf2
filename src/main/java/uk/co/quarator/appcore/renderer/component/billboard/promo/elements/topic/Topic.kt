/*
 * Draws a topic title as a one-line black pill for the billboard promo, and gives themed previews
 * of it. Topic picks one of two modifiers from isClickable and chains it after the pill's size and
 * background modifiers. It then places a marquee-scrolling Text inside a Row. Colours, typography
 * and spacing are read from BillboardTheme, and each preview wraps its call in
 * BillboardPromoPlugin.BillboardTheme.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo.elements.topic

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin.BillboardTheme
import uk.co.quarator.appcore.renderer.internal.previews.BBCPreview

@Composable
fun Topic(
    topicTitle: String,
    isClickable: Boolean,
    width: Dp,
    contentDescriptionAccessibilityLabel: String,
    onContainerClick: () -> Unit,
) {
    // Remembered so the same interaction source is kept across recompositions; it is passed with
    // indication = null, so taps show no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The two branches set up interaction and accessibility differently, and only one of them is
    // ever applied to the pill.
    val clickModifier = if (isClickable) {
        // Clickable path: a tap anywhere on the pill calls onContainerClick, and
        // contentDescriptionAccessibilityLabel is not applied here.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onContainerClick
        )
    } else {
        // Non-clickable path: there is no click handler, but the pill can still take focus and is
        // described as a button with contentDescriptionAccessibilityLabel.
        Modifier
            .semantics{
                role = Role.Button
                contentDescription = contentDescriptionAccessibilityLabel
            }
            .focusable()
    }
    // The corner radius below is half this height, so the ends are full semicircles: 30.dp gives a
    // 15.dp radius, and changing the height keeps the pill shape.
    val height = 30.dp
    // clickModifier is chained last with then, after size and background, so the click or focus
    // area covers the whole pill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = width)
            .height(height)
            .background(BillboardTheme.colours.constantColours.black, RoundedCornerShape(height / 2))
            .then(clickModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With maxLines = 1 and basicMarquee, a title too wide for the pill scrolls sideways
        // instead of wrapping. The padding comes before the marquee, so the scrolling stays inside
        // the pill's inner spacing.
        Text(
            textAlign = TextAlign.Center,
            text = topicTitle,
            color = BillboardTheme.colours.primary,
            style = BillboardTheme.typographies.caption.copy(
                fontWeight = FontWeight.Bold,
            ),
            modifier = Modifier
                .padding(vertical = BillboardTheme.spaces.space_2x)
                .padding(horizontal = BillboardTheme.spaces.space_3x)
                .basicMarquee(),
            maxLines = 1,
        )
    }
}

// Previews

private val topicPreview = @Composable {
    BillboardPromoPlugin.BillboardTheme {
        Topic(
            topicTitle = "Topic",
            isClickable = true,
            width = 16.dp,
            contentDescriptionAccessibilityLabel = "Topic",
            onContainerClick = {},
        )
    }
}

/**
 * Each preview pairs a private composable lambda with an annotated function that only invokes it;
 * this one shows the clickable pill.
 */
@BBCPreview
@Composable
private fun themedTopicPreviewContent() = topicPreview()

private val topicWithoutActionPreview = @Composable {
    BillboardPromoPlugin.BillboardTheme {
        Topic(
            topicTitle = "Topic",
            isClickable = false,
            width = 16.dp,
            contentDescriptionAccessibilityLabel = "Topic",
            onContainerClick = {},
        )
    }
}

/**
 * Shows the non-clickable branch, with focus and the button description instead of a click
 * handler.
 */
@BBCPreview
@Composable
private fun themedTopicWithoutActionPreviewContent() = topicWithoutActionPreview()

private val longTitleTopicPreview = @Composable {
    BillboardPromoPlugin.BillboardTheme {
        Topic(
            topicTitle = "Topic title should not truncate, even if it is long.",
            isClickable = true,
            width = 16.dp,
            contentDescriptionAccessibilityLabel = "Topic title should not truncate, even if it is long.",
            onContainerClick = {},
        )
    }
}

/**
 * Uses a long title to show the marquee scrolling rather than cutting the text.
 */
@BBCPreview
@Composable
private fun themedLongTitleTopicPreviewContent() = longTitleTopicPreview()

private val topicTitlePreview = @Composable {
    BillboardPromoPlugin.BillboardTheme {
        Topic(
            topicTitle = "Topic title",
            isClickable = true,
            width = 16.dp,
            contentDescriptionAccessibilityLabel = "Topic title",
            onContainerClick = {},
        )
    }
}

@BBCPreview
@Composable
private fun themedTopicTitlePreviewContent() = topicTitlePreview()
