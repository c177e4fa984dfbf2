/*
 * Draws a centred, full-screen upsell layout: an image, a title, an optional subtitle, and then a
 * caller-supplied composable slot below them. The outer column fills the screen and centres
 * everything vertically. The inner column keeps the image and texts together as one group. The
 * preview function feeds captioned sample data into the layout, with a width-capped button in the
 * slot.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.expanded

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.topicsupsell.TopicsUpsellPlugin
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.DrawableImage
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.TopicsUpsellButton
import uk.co.quarator.appcore.renderer.component.topicsupsell.preview.TopicsUpsellPreviewData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

@Composable
internal fun TopicsUpsellExpanded(
    title: String,
    subTitle: String?,
    @DrawableRes imageResId: Int,
    content: @Composable () -> Unit
) {
    // The background comes before padding in the chain, so the surface colour also fills the top
    // and bottom padding. Only vertical padding is applied, so any horizontal inset must come from
    // the caller's content or the children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCoreTheme.colors.surface)
            .testTag("TopicsUpsell")
            .padding(
                top = AppCoreTheme.spacing.static15,
                bottom = AppCoreTheme.spacing.static15
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With Arrangement.Center on the outer column, this group and the slot content are centred
        // together as one vertical block.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DrawableImage(
                imageResId = imageResId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppCoreTheme.spacing.static7)
                    .testTag("TopicsUpsellImage"),
            )
            Text(
                text = title,
                modifier = Modifier
                    .padding(bottom = AppCoreTheme.spacing.static4)
                    .semantics { heading() },
                color = AppCoreTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = AppCoreTheme.extendedTypography.headlineMediumProminent,
            )

            // A null subtitle drops this Text and its bottom padding entirely, so the slot follows
            // the title's static4 gap. An empty string still renders an empty Text with its
            // padding.
            subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = AppCoreTheme.spacing.static4),
                    color = AppCoreTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = AppCoreTheme.typography.bodyMedium
                )
            }
        }
        // The slot is invoked unwrapped, so its own modifiers decide its width and spacing.
        content()
    }
}

/**
 * The preview renders once per item from the parameter provider, each labelled by its caption, on
 * an 800dp by 1280dp canvas.
 */
@Composable
@Preview(device = "spec:width=800dp,height=1280dp,dpi=240")
internal fun TopicsUpsellPreviews(
    @PreviewParameter(TopicsUpsellPreviewData::class) data: CaptionedContent<TopicsUpsellData>
) = ApplyAppCoreTheme {
    PreviewLabel(label = data.caption) {
        TopicsUpsellExpanded(
            title = data.content.title,
            subTitle = data.content.subTitle,
            imageResId = data.content.imageResId,
            content = {
                TopicsUpsellButton(
                    text = data.content.topicsUpsellButton.text,
                    onClick = {},
                    modifier = Modifier.widthIn(max = TopicsUpsellPlugin.expandedTopicsUpsellButtonWidth)
                        .padding(bottom = AppCoreTheme.spacing.static8)
                )
            }
        )
    }
}
