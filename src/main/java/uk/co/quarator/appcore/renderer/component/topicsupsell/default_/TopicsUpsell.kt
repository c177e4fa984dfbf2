/*
 * Draws a centred upsell panel on the theme's surface colour: an image, a title marked as a
 * heading, an optional subtitle, and then whatever content the caller passes in. The outer column
 * fills the space it is given and centres its children vertically, so the text group and the
 * caller's content sit together in the middle. The preview feeds sample data through the same
 * function, with a button as the content.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell.default_

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import uk.co.quarator.appcore.renderer.component.topicsupsell.datatypes.TopicsUpsellData
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.DrawableImage
import uk.co.quarator.appcore.renderer.component.topicsupsell.elements.TopicsUpsellButton
import uk.co.quarator.appcore.renderer.component.topicsupsell.preview.TopicsUpsellPreviewData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/**
 * The image comes in as a drawable resource id. The content slot is composed after everything
 * else, so whatever the caller passes in always appears last.
 */
@Composable
fun TopicsUpsell(
    title: String,
    subTitle: String?,
    @DrawableRes imageResId: Int,
    content: @Composable () -> Unit
) {
    // Background is applied before padding, so the surface colour also fills the top and bottom
    // padding. fillMaxSize with Arrangement.Center centres the grouped rows within the full
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppCoreTheme.colors.surface)
            .testTag("TopicsUpsell")
            .padding(
                top = AppCoreTheme.spacing.static15,
                bottom = AppCoreTheme.spacing.static6
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keeps the image, title and subtitle stacked as one unit. It has no size modifier, so it
        // wraps its children and the outer column places it as a single row above the content
        // slot.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DrawableImage(
                imageResId = imageResId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AppCoreTheme.spacing.static6)
                    .testTag("TopicsUpsellImage")
            )
            Text(
                text = title,
                modifier = Modifier
                    .padding(bottom = AppCoreTheme.spacing.static4)
                    .semantics {
                         // Lets accessibility services treat the title as a heading, for example
                         // when moving between headings.
                         heading()
                    },
                style = AppCoreTheme.extendedTypography.headlineSmallProminent,
                color = AppCoreTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )
            // When subTitle is null no second Text is composed, so the title's static4 bottom
            // padding is the only gap before the content.
            subTitle?.let {
                Text(
                    text = subTitle,
                    modifier = Modifier
                        .padding(bottom = AppCoreTheme.spacing.static4),
                    color = AppCoreTheme.colors.onSurface,
                    style = AppCoreTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The content is invoked directly in the outer column, so each element it emits becomes a
        // further centred row below the text group.
        content.invoke()
    }
}

/**
 * Runs once for each caption and content pair that TopicsUpsellPreviewData supplies.
 */
@Preview
@Composable
fun TopicsUpsellPreviews(
    @PreviewParameter(TopicsUpsellPreviewData::class) data: CaptionedContent<TopicsUpsellData>,
) {
    // Everything is wrapped in ApplyAppCoreTheme before the AppCoreTheme values are read. The
    // button gets an empty onClick because a preview has no action to run.
    ApplyAppCoreTheme {
        PreviewLabel(data.caption) {
            TopicsUpsell(
                title = data.content.title,
                subTitle = data.content.subTitle,
                imageResId = data.content.imageResId,
                content = {
                    TopicsUpsellButton(
                        text = data.content.topicsUpsellButton.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = AppCoreTheme.spacing.static7),
                        onClick = { }
                    )
                }
            )
        }
    }
}
