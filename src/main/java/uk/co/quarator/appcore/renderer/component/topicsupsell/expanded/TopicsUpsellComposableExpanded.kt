/*
 * Builds the expanded layout of the topics upsell. The data's outer spacing values become a
 * CellSpacing for the surrounding TopicsUpsellCell. Inside that cell, TopicsUpsellExpanded shows
 * the title, subtitle and image and leaves a slot for content. That slot holds a
 * TopicsUpsellButton whose label comes from the data and whose clicks go straight to the caller's
 * onButtonClick.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.expanded

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import uk.co.quarator.appcore.renderer.component.topicsupsell.TopicsUpsellCell
import uk.co.quarator.appcore.renderer.component.topicsupsell.TopicsUpsellPlugin
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.TopicsUpsellButton
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
internal fun TopicsUpsellComposableExpanded(
    data: TopicsUpsellData,
    onButtonClick: () -> Unit
) {
    TopicsUpsellCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            topOuterSpacing = data.topOuterSpacing,
            bottomOuterSpacing = data.bottomOuterSpacing
        )
    ) {
        expandedUpsellContent(data, onButtonClick)
    }
}

@Composable
private fun expandedUpsellContent(data: TopicsUpsellData, onButtonClick: () -> Unit) {
    TopicsUpsellExpanded(
        title = data.title,
        subTitle = data.subTitle,
        imageResId = data.imageResId,
        content = { expandedButtonContent(data, onButtonClick) }
    )
}

/**
 * widthIn sets only a maximum, so the button is never wider than
 * TopicsUpsellPlugin.expandedTopicsUpsellButtonWidth but has no fixed width.
 */
@Composable
private fun expandedButtonContent(
    data: TopicsUpsellData,
    onButtonClick: () -> Unit
) = TopicsUpsellButton(
    text = data.topicsUpsellButton.text,
    onClick = onButtonClick,
    modifier = Modifier.widthIn(max = TopicsUpsellPlugin.expandedTopicsUpsellButtonWidth)
)
